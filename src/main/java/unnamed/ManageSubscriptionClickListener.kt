/*
 * Click listener that opens the store's subscription management through an
 * IStoreNavigationManager, resolved lazily from Koin. The clicked view is ignored.
 */
package unnamed

import android.view.View
import com.cyrarex.recipes.providers.store.IStoreNavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opens the store's subscription page, where the user manages the subscription.
 */
class ManageSubscriptionClickListener : View.OnClickListener, KoinComponent {

    private val navigationManager: IStoreNavigationManager by inject()

    override fun onClick(view: View) {
        navigationManager.openSubscriptions()
    }
}
