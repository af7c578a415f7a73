/*
 * Holds a news item with string-keyed title and body maps, an image and a link.
 */
package com.cyrarex.recipes.storage.model

import java.util.HashMap

class News(val id: String,
           val title: HashMap<String, String>,
           val body: HashMap<String, String>,
           val image: String,
           val link: NewsLink)
