/*
 * Renders a multi-page landscape PDF meal plan with a shopping list, then hands the file to a
 * share activity. generateMenuAndShoppingList drives the whole process. It first starts loading
 * every distinct recipe image, then draws one page per day with a centred title, a footer line and
 * up to four recipe blocks in quadrants. A final page holds ingredient columns built by
 * IngredientListBuilder. Each recipe block awaits its picture from the shared map of deferred
 * bitmaps, so loading overlaps with drawing. All coordinates and text sizes are multiplied by
 * scalingCoefficient.
 */
package com.cyrarex.recipes.storage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientsCategory
import com.cyrarex.recipes.storage.model.PdfGenerationDataModel
import com.cyrarex.recipes.storage.model.PdfGenerationItem
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailsViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Deferred

/**
 * Holds the data sources and builders used while drawing; context supplies colours, assets and
 * file storage, and starts the share activity.
 */
class PdfManager(
    val context: Context,
    val stringDataSource: StringsDataSource,
    val recipeDataSource: RecipeDataSource,
    val ingredientListBuilder: IngredientListBuilder,
    val pictureProducer: IPictureProducer
) {

    /**
     * Every layout constant below is written in base units and multiplied by this factor, so 10f *
     * scalingCoefficient means 40 units on the page.
     */
    private val scalingCoefficient = 4
    /**
     * The page is 840 by 595 base units, i.e. 3360 by 2380, wider than tall, so pages are
     * landscape.
     */
    private val width = 840 * scalingCoefficient
    private val height = 595 * scalingCoefficient

    /**
     * Centres the text horizontally: a 600-unit-wide title gets x = (3360 - 600) / 2 = 1380. The
     * baseline sits at y = 60, above the recipe blocks, which start at 80.
     */
    private fun drawPageTitle(canvas: Canvas, title: String, context: Context) {
        val paint = Paint()
        paint.setTypeface(Typeface.DEFAULT)

        paint.setTextSize(14f * scalingCoefficient)
        paint.color = ContextCompat.getColor(context, R.color.brownColor)
        val textBounds = Rect()
        paint.getTextBounds(title, 0, title.length, textBounds)
        val x = (width - textBounds.width()) / 2.0f
        canvas.drawText(title, x, 15f * scalingCoefficient, paint)
    }

    /**
     * Draws one recipe into the quadrant whose top-left corner is point. The name and time go on
     * the first line, and the picture with a servings count and icon goes under them. The
     * ingredient list sits right of the picture, and the method steps follow below, shrunk until
     * they fit.
     */
    private suspend fun drawRecipe(
        canvas: Canvas,
        recipe: RecipeDetailsViewModel,
        numberOfServings: Int?,
        context: Context,
        point: PointF,
        images: Map<String, Deferred<Bitmap?>>
    ) {
        // Each quadrant is 3360 / 2 = 1680 wide and (2380 - 120) / 2 = 1130 tall.
        val recipeBlockWidth = width / 2f
        val recipeBlockHeight = (height - 30f * scalingCoefficient) / 2f

        val paint = Paint()
        paint.setTypeface(Typeface.DEFAULT)
        paint.color = ContextCompat.getColor(context, R.color.textPrimaryColor)

        // Draw name
        paint.textSize = 16f * scalingCoefficient
        canvas.drawText(
            recipe.name,
            point.x + 10f * scalingCoefficient,
            point.y + 20f * scalingCoefficient,
            paint
        )
        val textBounds = Rect()
        // The time is skipped when it is empty or the placeholder "-". Otherwise the first
        // character of the localized "minutes" string is appended, and the result is right-aligned
        // 80 units inside the block's right edge.
        if (recipe.time != "-" && recipe.time.isNotEmpty()) {
            val minutesString = stringDataSource.getString("minutes").substring(0, 1)
            val time = recipe.time + minutesString
            paint.getTextBounds(time, 0, time.length, textBounds)
            canvas.drawText(
                time,
                point.x + recipeBlockWidth - textBounds.width() - 20f * scalingCoefficient,
                point.y + 20f * scalingCoefficient,
                paint
            )
        }

        // Draw image
        val image = recipe.image
        val assets = context.assets
        // The picture is 40% of the block height, 452 units, with a 3:2 width of 678.
        val pictureHeight = recipeBlockHeight * 0.4f
        try {
            // Awaits the bitmap started by initImageLoading. A missing key or a null result leaves
            // the picture out, and an IOException is swallowed so the rest of the recipe still
            // draws.
            val bitmap = images[image]?.await()
            if (bitmap != null) {
                val pictureWidth = pictureHeight * 1.5f
                canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, pictureWidth.toInt(), pictureHeight.toInt(), false), point.x + 10f * scalingCoefficient, point.y + 25f * scalingCoefficient, null)
            }
        } catch (e: IOException) {
        }
        // Draw number of servings
        paint.alpha = 100
        paint.color = Color.BLACK
        // An explicit serving count from the day item wins; otherwise the recipe's stored count is
        // used.
        val servings = (numberOfServings ?: recipeDataSource.numberOfServings(recipe.id)).toString()
        paint.getTextBounds(servings, 0, servings.length, textBounds)
        // Right-aligns the count with the picture's right edge (point.x + 678) and places it just
        // under the picture.
        canvas.drawText(servings, point.x + pictureHeight / 2f * 3f - textBounds.width(), point.y + 30f * scalingCoefficient + pictureHeight - textBounds.height(), paint)
        // icon
        try {
            // The icon is a bundled asset scaled to 4% of the block height (45 units square). It
            // sits left of the count with a 16-unit gap, and a failed open skips only the icon.
            val inputStream = assets.open("ic_servings_black.png")
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val imageWidth = recipeBlockHeight * 0.04f // square
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, imageWidth.toInt(), imageWidth.toInt(), false), point.x + pictureHeight / 2f * 3f - textBounds.width() - imageWidth - 1f * 4f * scalingCoefficient,
                point.y + (25 - 6) * scalingCoefficient + pictureHeight - textBounds.height(), null)
        } catch (e: IOException) {
        }
        paint.alpha = 255

        // Draw ingredients
        paint.textSize = 8f * scalingCoefficient
        paint.color = ContextCompat.getColor(context, R.color.brownColor)
        // Ingredients start 140 units below the block top and advance 40 units per drawn line.
        var incrementedHeight = point.y + 35f * scalingCoefficient
        for (ingredient in recipe.ingredients) {
            var text = ingredient.asString()
            // The ingredient column x is 60 + 678 = 738 units, just right of the picture.
            val x = 15f * scalingCoefficient + pictureHeight / 2f * 3f
            // Titles are drawn without a bullet so they read as headings.
            if (!ingredient.isTitle) {
                text = "•  $text"
            }
            paint.getTextBounds(text, 0, text.length, textBounds)
            // A line wider than the space left in the block is split once at a space near its
            // middle and drawn on two lines. A half that is still too wide is not split again.
            if (textBounds.width() + x > recipeBlockWidth) {
                val (part1, part2) = splitString(text)
                canvas.drawText(
                    part1,
                    point.x + x,
                    incrementedHeight,
                    paint
                )
                incrementedHeight += 10f * scalingCoefficient
                canvas.drawText(
                    part2,
                    point.x + x,
                    incrementedHeight,
                    paint
                )
            } else {
                canvas.drawText(
                    text,
                    point.x + x,
                    incrementedHeight,
                    paint
                )
            }
            incrementedHeight += 10f * scalingCoefficient
        }

        // Draw steps
        var availableHeight = recipeBlockHeight * 0.5f
        // Steps start no higher than 612 units below the block top, which is below the picture and
        // servings row. If the ingredients run past that point, the overflow is taken from the
        // 565-unit height budget.
        val minHeightForSteps = point.y + 40f * scalingCoefficient + pictureHeight
        if (incrementedHeight < minHeightForSteps) {
            incrementedHeight = minHeightForSteps
        } else {
            availableHeight -= incrementedHeight - minHeightForSteps
        }
        paint.color = Color.BLACK
        // Starting at 11, each pass of the loop rewraps every step one size smaller until the
        // estimated total height is below availableHeight.
        var currentFontSize = 11f

        // Steps wrap at 1680 - 360 = 1320 units.
        val maxTextWidth = recipeBlockWidth - 90f * scalingCoefficient
        var stringArray = arrayOf<String>()
        var shouldIncrement = true
        var textHeight = 0f
        while (shouldIncrement) {
            paint.textSize = currentFontSize * scalingCoefficient
            stringArray = arrayOf<String>()
            textHeight = 0f
            // Greedy word wrap: each word with its trailing space is added while the line stays
            // under maxTextWidth. Otherwise the line is stored and the word starts a new one, and
            // each stored line adds 1.1 times the font size to textHeight.
            for (step in recipe.methodSteps) {
                val words = step.split(" ")
                var totalWidth = 0f
                var resultString = ""
                for (word in words) {
                    val newWord = "$word "
                    paint.getTextBounds(newWord, 0, newWord.length, textBounds)
                    if (totalWidth + textBounds.width() < maxTextWidth) {
                        resultString += newWord
                        totalWidth += textBounds.width()
                    } else {
                        stringArray += resultString
                        totalWidth = textBounds.width().toFloat()
                        textHeight += currentFontSize * 1.1f * scalingCoefficient
                        resultString  = newWord
                    }
                }
                // "*" marks the end of a step so the drawing loop can add paragraph spacing; the
                // last line of a step counts 1.5 times the font size.
                if(resultString.isNotEmpty()) {
                    stringArray += resultString
                    stringArray += "*"
                    textHeight += currentFontSize * 1.5f * scalingCoefficient
                }
            }
            if (textHeight < availableHeight) {
                shouldIncrement = false
            }
            currentFontSize--
        }
        // Markers are not drawn. A line followed by another line of the same step advances 1.1
        // times currentFontSize, while a line followed by a marker, or the last line, advances 1.5
        // times.
        for (i in stringArray.indices) {
            val string = stringArray[i]
            if(string != "*") {
                canvas.drawText(string, point.x + 10f * scalingCoefficient, incrementedHeight, paint)
                if(i != stringArray.size - 1 && stringArray[i + 1] != "*") {
                    //see if line belongs to the same paragraph or if it's a new one
                    incrementedHeight += currentFontSize * 1.1f * scalingCoefficient
                } else {
                    incrementedHeight += currentFontSize * 1.5f * scalingCoefficient
                }
            }
        }
    }

    /**
     * Places recipes by index: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. Top blocks
     * start at y = 80 and bottom blocks at 60 + (2380 - 80) / 2 = 1210. An index of four or more
     * is drawn at the page origin.
     */
    private suspend fun drawRecipes(
        canvas: Canvas,
        recipes: List<Pair<RecipeDetailsViewModel, Int?>>,
        context: Context,
        images: Map<String, Deferred<Bitmap?>>
    ) {
        for (i in recipes.indices) {
            val point = when (i) {
                0 -> PointF(0f, 20 * scalingCoefficient.toFloat())
                1 -> PointF(width / 2f, 20 * scalingCoefficient.toFloat())
                2 -> PointF(0f, 15f * scalingCoefficient + (height - 20f * scalingCoefficient) / 2f)
                3 -> PointF(width / 2f, 15f * scalingCoefficient + (height - 20f * scalingCoefficient) / 2f)
                else -> PointF(0f, 0f)
            }
            drawRecipe(canvas, recipes[i].first, recipes[i].second, context, point, images)
        }
    }

    private fun drawShoppingList(
        canvas: Canvas,
        dataModel: PdfGenerationDataModel
    ) {
        // Builds grouped ingredients from dataModel.getAllRecipes(), then draws them under the
        // localized shopping list title.
        val shoppingList = ingredientListBuilder.build(dataModel.getAllRecipes())
        drawPageTitle(canvas, stringDataSource.getString("shoppinglist"), context)
        drawShoppingListIngredients(canvas, shoppingList, context)
    }

    /**
     * Works in two passes: it first packs group titles and ingredient lines into columns, then
     * spreads the columns evenly across the page width and draws them.
     */
    private fun drawShoppingListIngredients(canvas: Canvas, ingredientGroups: List<IngredientsCategory>, context: Context) {
        val margin = 10 * scalingCoefficient.toFloat()
        val paint = Paint()
        paint.typeface = Typeface.DEFAULT

        val startY = 30 * scalingCoefficient.toFloat()
        val endY = height - 40 * scalingCoefficient.toFloat()
        val titleSize = 12f

        // Each column is a list of lines; a line starting with '*' is a group title whose name
        // follows the marker.
        var columns: Array<Array<String>> = arrayOf()
        var currentColumn: Array<String> = emptyArray()
        var currentY = 0f

        for (group in ingredientGroups) {
            // currentY tracks how full the current column is. When the next line would reach endY
            // (2380 - 160 = 2220), the column is closed and a new one starts with that line.
            if (currentY + titleSize * 1.1f >= endY) {
                columns += arrayOf(currentColumn)
                currentY = titleSize * 1.1f * scalingCoefficient
                currentColumn = arrayOf("*${group.name}")
            } else {
                currentColumn += "*${group.name}"
                currentY += titleSize * 1.1f * scalingCoefficient
            }

            for (ingredient in group.ingredients) {
                val ingredientString =
                    "▢  ${ingredient.asString(IIngredientModel.IngredientStringFormatter.DefaultTrimMeasurement)}"
                // Ingredient lines over 46 characters are split at a space near the middle. Each
                // half is placed as its own line, possibly in different columns.
                if (ingredientString.length > 46) {
                    val textparts = splitString(ingredientString)
                    if (currentY + 11f >= endY) {
                        columns += arrayOf(currentColumn)
                        currentColumn = arrayOf(textparts.first)
                        currentY = 11f * scalingCoefficient
                    } else {
                        currentColumn += textparts.first
                        currentY += 11f * scalingCoefficient
                    }
                    if (currentY + 11f >= endY) {
                        columns += arrayOf(currentColumn)
                        currentColumn = arrayOf(textparts.second)
                        currentY = 11f * scalingCoefficient
                    } else {
                        currentColumn += textparts.second
                        currentY += 11f * scalingCoefficient
                    }
                } else {
                    if (currentY + 11f >= endY) {
                        columns += arrayOf(currentColumn)
                        currentColumn = arrayOf(ingredientString)
                        currentY = 11f * scalingCoefficient
                    } else {
                        currentColumn += ingredientString
                        currentY += 11f * scalingCoefficient
                    }
                }
            }
            // Adds a title-height gap after each group before the next one is placed.
            currentY += titleSize * 1.1f * scalingCoefficient
        }
        // Closes the last, partly filled column.
        if (currentColumn.isNotEmpty()) {
            columns += arrayOf(currentColumn)
        }

        val availableWidth =  width - 2 * margin
        val columnSpaceAmount = columns.size - 1
        val columnSpaces = columnSpaceAmount * 25f

        // Columns share the width left after the 40-unit margins and 25-unit gaps. With 3 columns,
        // each is (3360 - 80 - 50) / 3 ≈ 1076.7 units wide, starting at x = 40, 1141.7 and 2243.3.
        val currentColumnWidth = (availableWidth - columnSpaces) / columns.size

        var titlesCount = 0
        for (i in columns.indices) {
            val currentColumnX = i * (currentColumnWidth + 25f) + margin
            var currentRowY = startY
            columns[i].forEach { string ->
                if (string[0] == '*') {
                    // Before every title except the first one drawn, and unless the title heads
                    // its column, a blank line of one title height (52.8 units) separates it from
                    // the previous group.
                    if(titlesCount > 0 && currentRowY > startY) {
                        paint.textSize = titleSize * scalingCoefficient
                        canvas.drawText(" ", currentColumnX, currentRowY, paint)
                        currentRowY += titleSize * 1.1f * scalingCoefficient
                    }
                    titlesCount ++
                    paint.color = ContextCompat.getColor(context, R.color.brownColor)
                    // Titles are drawn brown at 48 units and advance 52.8; ingredient lines are
                    // black at 40 units and advance 44.
                    paint.textSize = 12 * scalingCoefficient.toFloat()
                    val resultString = string.substring(1)
                    canvas.drawText(resultString, currentColumnX, currentRowY, paint)
                    currentRowY += titleSize * 1.1f * scalingCoefficient
                } else {
                    paint.color = Color.BLACK
                    paint.textSize = 10 * scalingCoefficient.toFloat()
                    canvas.drawText(
                        string,
                        currentColumnX,
                        currentRowY,
                        paint
                    )
                    currentRowY += 11 * scalingCoefficient.toFloat()
                }
            }
        }
    }

    /**
     * Right-aligns the footer text 80 units from the right edge, with its baseline 40 units above
     * the bottom.
     */
    private fun drawWatermark(canvas: Canvas, context: Context) {
        val paint = Paint()
        paint.setTypeface(Typeface.DEFAULT)
        // Draw watermark
        val watermark = "Made with Sample Recipes app: http://recipes.example/recipes"
        paint.textSize = 10f * scalingCoefficient
        val textBounds = Rect()
        paint.getTextBounds(watermark, 0, watermark.length, textBounds)
        paint.color = ContextCompat.getColor(context, R.color.brownColor)
        val start = width - textBounds.width()
        canvas.drawText(watermark, start - 20f * scalingCoefficient, height - 10f * scalingCoefficient, paint)
    }

    /**
     * Builds the whole document, writes it to app storage and starts an ACTION_SEND activity for
     * it. It returns without writing or sharing anything as soon as it reaches a day with no
     * recipes.
     */
    suspend fun generateMenuAndShoppingList(
        dataModel: PdfGenerationDataModel,
        callBeforeIntentCalled: () -> Unit = {},
    ) {
        val document = PdfDocument()

        val daysList = dataModel.dayItems
        // Image loading starts for every day before any page is drawn, so the loads run while
        // earlier recipes are being drawn.
        val images = initImageLoading(daysList)
        for (day in daysList) {
            if(day.recipes.isEmpty()) return
            // crate a page description
            val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(width, height, daysList.size + 1)
                .create()
            // start a page
            val page = document.startPage(pageInfo)
            val canvas: Canvas = page.canvas
            // Each day page gets a title, the footer, then up to four recipe blocks.
            drawPageTitle(canvas, day.title, context)
            drawWatermark(canvas, context)
            drawRecipes(canvas, day.recipes, context, images)
            document.finishPage(page)
        }
        // crate a page description
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(width, height, daysList.size + 1)
            .create()
        // start a page
        val page = document.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        // The final page holds only the shopping list.
        drawShoppingList(canvas, dataModel)
        document.finishPage(page)

        // The PDF goes to filesDir/documents/recipes.pdf, replacing any earlier export. The
        // directory is created first so FileOutputStream can open the file.
        val documentsDir = File(context.filesDir, "documents/")
        if (!documentsDir.exists()) {
            documentsDir.mkdirs()
        }
        val file = File(context.filesDir, "documents/recipes.pdf")
        // The content URI uses the authority packageName + ".files". getUriForFile throws if no
        // FileProvider with that authority covers this directory.
        val uri = FileProvider.getUriForFile(
            context,
            context.applicationContext
                .packageName + ".files",
            file
        )
        val fileOutputStream = FileOutputStream(file)
        document.writeTo(fileOutputStream)
        // The callback runs after the file is written and before the share activity starts.
        callBeforeIntentCalled()
        val targetShareIntent = Intent(Intent.ACTION_SEND)
        targetShareIntent.type = "application/pdf"
        targetShareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, stringDataSource.getString("emailsubject"))
        targetShareIntent.putExtra(Intent.EXTRA_TEXT, stringDataSource.getString("emailtext"))
        // The read grant lets the receiving app open the content URI; FLAG_ACTIVITY_NEW_TASK is
        // required when context is not an Activity.
        targetShareIntent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        ContextCompat.startActivity(context, targetShareIntent, null)
        document.close()
    }

    /**
     * Collects the image key of every recipe on every day and skips recipes without one. It starts
     * one load per distinct key, so an image shared by several recipes is fetched once and awaited
     * by each.
     */
    private fun initImageLoading(
        daysList: List<PdfGenerationItem>
    ): Map<String, Deferred<Bitmap?>> {
        var listOfRecipes = arrayListOf<Pair<RecipeDetailsViewModel, Int?>>()
        daysList.map { listOfRecipes.addAll(it.recipes) }
        var stringList = arrayListOf<String>()
        listOfRecipes.forEach { recipe ->
            recipe.first.image?.let {
                stringList.add(it)
            }
        }
        return stringList.distinct().map {
            Pair(it, pictureProducer.loadImageAsBitmapAsync(it))
        }.toMap()
    }

    /**
     * Splits at the first space at or after the midpoint and drops that space. For "ab cd ef", the
     * midpoint is 4 and the space at index 5 is found, giving "ab cd" and "ef".
     */
    private fun splitString(string: String): Pair<String, String> {
        var middle = string.length / 2
        for (i in middle until string.length) {
            if (string[i] == ' ') {
                middle = i
                break
            }
        }
        val part1 = string.substring(0, middle)
        val part2 = string.substring(middle + 1)
        return Pair(part1, part2)
    }
}
