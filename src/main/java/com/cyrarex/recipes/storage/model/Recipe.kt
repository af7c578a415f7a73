/*
 * Holds one recipe as read from JSON by Gson, with the JSON names "tags" and "cover_images" mapped
 * onto differently named properties and the details map built by RecipeDetailsMapTypeAdapter.
 * Equality and hashing are overridden to take in every constructor property, so two recipes match
 * only when all of them match. The companion object builds blank recipes through custom and keeps
 * the type redirect table that sortType reads. The computed properties at the end derive an order
 * number from the key, a tag list, a sort type and defaults for the nullable flags.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Title, caption, ingredients, method and tips are maps from String to String. The contains flags
 * and skipportions are Strings rather than Booleans, and skipportions is read as a flag only by
 * comparing it to "1" in useGlobalServingsAsDefault.
 */
data class Recipe(
    val key: String,
    val type: String,
    val mixer: String,
    @SerializedName("tags")
    val tagsAsString: String,
    val title: HashMap<String,String>,
    val caption: HashMap<String,String>,
    override val ingredients: HashMap<String,String>,
    val method: HashMap<String,String>,
    override val time: String,
    val servings: String,
    val tips: HashMap<String,String>,
    override val veggroup: String,
    val skipportions: String?,
    @SerializedName("cover_images")
    val coverImages: List<String>?,
    @JsonAdapter(RecipeDetailsMapTypeAdapter::class)
    val details: HashMap<String,List<RecipeDetailItem>>?,
    override val containsmilk:String,
    override val containsgluten:String,
    override val containsfish:String,
    override val containsseafood:String,
    override val containseggs:String,
    override val containsmeat:String,
    override val containsnuts:String,
    override val containspeanuts:String,
    override val containssugar:String,
    override val lowfodmap: String?,
    val mainingredient: String,
    override val fsrc: String?,
    override val cal: Int,
    override val prot: Int,
    override val fat: Int,
    override val carb: Int,
    override val fib: Int,
    override val sug: Int,
    override val protportions: Float,
    override val carbportions: Float,
    override val dairyportions: Float,
    override val fruitvegportions: Float,
    val isnew: Boolean?,
    val isfree: Boolean?
) : IFilterable, INutritional {

    // Compares property by property and returns false at the first difference. Nullable properties
    // are equal when both are null, and the maps and lists compare by content through their own
    // equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recipe) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (mixer != other.mixer) return false
        if (tagsAsString != other.tagsAsString) return false
        if (title != other.title) return false
        if (caption != other.caption) return false
        if (ingredients != other.ingredients) return false
        if (method != other.method) return false
        if (time != other.time) return false
        if (servings != other.servings) return false
        if (tips != other.tips) return false
        if (veggroup != other.veggroup) return false
        if (skipportions != other.skipportions) return false
        if (coverImages != other.coverImages) return false
        if (details != other.details) return false
        if (containsmilk != other.containsmilk) return false
        if (containsgluten != other.containsgluten) return false
        if (containsfish != other.containsfish) return false
        if (containsseafood != other.containsseafood) return false
        if (containseggs != other.containseggs) return false
        if (containsmeat != other.containsmeat) return false
        if (containsnuts != other.containsnuts) return false
        if (containspeanuts != other.containspeanuts) return false
        if (containssugar != other.containssugar) return false
        if (lowfodmap != other.lowfodmap) return false
        if (mainingredient != other.mainingredient) return false
        if (fsrc != other.fsrc) return false
        if (cal != other.cal) return false
        if (prot != other.prot) return false
        if (fat != other.fat) return false
        if (carb != other.carb) return false
        if (fib != other.fib) return false
        if (sug != other.sug) return false
        // Floats go through compareTo rather than ==, so NaN matches NaN and 0.0F does not match
        // -0.0F. This agrees with the Float.hashCode calls in hashCode below, which keep equal
        // recipes on equal hashes.
        if (protportions.compareTo(other.protportions) != 0) return false
        if (carbportions.compareTo(other.carbportions) != 0) return false
        if (dairyportions.compareTo(other.dairyportions) != 0) return false
        if (fruitvegportions.compareTo(other.fruitvegportions) != 0) return false
        if (isnew != other.isnew) return false
        if (isfree != other.isfree) return false

        return true
    }

    // Folds each property into the result by multiplying by 31 and adding its hash, in the same
    // order as equals. Int overflow simply wraps around, and a null property adds 0, so two
    // recipes that are equal by equals always get the same hash.
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + mixer.hashCode()
        result = 31 * result + tagsAsString.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + ingredients.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + servings.hashCode()
        result = 31 * result + tips.hashCode()
        result = 31 * result + veggroup.hashCode()
        result = 31 * result + (skipportions?.hashCode() ?: 0)
        result = 31 * result + (coverImages?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + containsmilk.hashCode()
        result = 31 * result + containsgluten.hashCode()
        result = 31 * result + containsfish.hashCode()
        result = 31 * result + containsseafood.hashCode()
        result = 31 * result + containseggs.hashCode()
        result = 31 * result + containsmeat.hashCode()
        result = 31 * result + containsnuts.hashCode()
        result = 31 * result + containspeanuts.hashCode()
        result = 31 * result + containssugar.hashCode()
        result = 31 * result + (lowfodmap?.hashCode() ?: 0)
        result = 31 * result + mainingredient.hashCode()
        result = 31 * result + (fsrc?.hashCode() ?: 0)
        result = 31 * result + cal.hashCode()
        result = 31 * result + prot.hashCode()
        result = 31 * result + fat.hashCode()
        result = 31 * result + carb.hashCode()
        result = 31 * result + fib.hashCode()
        result = 31 * result + sug.hashCode()
        result = 31 * result + protportions.hashCode()
        result = 31 * result + carbportions.hashCode()
        result = 31 * result + dairyportions.hashCode()
        result = 31 * result + fruitvegportions.hashCode()
        result = 31 * result + (isnew?.hashCode() ?: 0)
        result = 31 * result + (isfree?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Stripped from the key by orderNum to leave the numeric order.
         */
        private const val RECIPE_KEY_PREFIX='r'
        const val TYPE_SECRET="Secret"
        // Recipe types that are sorted under another type
        val typeRedirectMappings = hashMapOf<String,String>(
            "simplesnacks" to "snacks",
        )

        /**
         * Builds a recipe that carries only a key, a title and optionally a mixer. Every other
         * String is empty, every map is new and empty, every number is zero and the other nullable
         * properties are null, except lowfodmap, which is set to an empty String. Its type is
         * empty, so sortType returns an empty String, and orderNum parses only when the key is 'r'
         * followed by digits.
         */
        fun custom(
            key: String,
            title: HashMap<String,String>,
            mixer: String = ""
        ) : Recipe {
            return Recipe(key = key,
                type = "",
                mixer = mixer,
                tagsAsString = "",
                title = title,
                caption = HashMap(),
                ingredients = HashMap(),
                method = HashMap(),
                time = "",
                servings = "",
                tips = HashMap(),
                veggroup = "",
                skipportions = null,
                coverImages = null,
                details = null,
                containsmilk = "",
                containsgluten = "",
                containsfish = "",
                containsseafood = "",
                containseggs = "",
                containsmeat = "",
                containsnuts = "",
                containspeanuts = "",
                containssugar = "",
                lowfodmap = "",
                mainingredient = "",
                fsrc = null,
                cal = 0,
                prot = 0,
                fat = 0,
                carb = 0,
                fib = 0,
                sug = 0,
                protportions = 0F,
                carbportions = 0F,
                dairyportions = 0F,
                fruitvegportions = 0F,
                isnew = null,
                isfree = null
            )
        }
    }

    // Trims every 'r' from both ends of the key, not just one leading character, then parses the
    // rest: "r12" gives 12 and "rr7" gives 7. A key whose remainder is not a whole number, such as
    // an empty one or "r1a", makes parseInt throw NumberFormatException. The value is parsed anew
    // on each read.
    val orderNum: Int get() {
        return Integer.parseInt(key.trim(RECIPE_KEY_PREFIX))
    }

    // Converts tagsAsString through its toArray extension and wraps the array with asList, so each
    // read builds a new list and nothing is cached.
    val tags: List<String> get() {
        return tagsAsString.toArray().asList()
    }

    // Looks up the type in typeRedirectMappings and falls back to the type itself. "simplesnacks"
    // sorts as "snacks", while "snacks" or any unmapped type, including an empty one, comes back
    // unchanged.
    val sortType: String get() {
        return typeRedirectMappings.get(type) ?: type
    }

    // A missing isfree value counts as not free.
    val isFree: Boolean get() = isfree ?: false

    // Only the exact String "1" turns the global default off. A null, "0" or any other value keeps
    // it on.
    val useGlobalServingsAsDefault: Boolean get() {
        return skipportions != "1"
    }
}
