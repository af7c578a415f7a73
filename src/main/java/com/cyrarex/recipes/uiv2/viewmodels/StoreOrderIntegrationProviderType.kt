/*
 * Enumerates store order integration choices, including None.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class StoreOrderIntegrationProviderType {
    None,
    PortalStoreOrder,
    Northfork,
}
