/*
 * Renders a recipe's ingredients as a vertical list of rows, each with the name on the left, the
 * quantity on the right and a thin indented divider below. The LiveData overload observes its
 * source and passes the current list to the list overload, which draws one row per ingredient in
 * list order. The preview sends a fixed two-item list through that same path.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData

import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientModel

class RecipeIngredientListCompose {

    @Preview
    @Composable
    fun PreviewRecipeIngredientList() {
        RecipeIngredientList(
            listOf(
                IngredientModel(
                    "Соль",
                    "ч. л.",
                    "5"
                ),
                IngredientModel(
                    "Перец",
                    "ч. л.",
                    "5"
                )
            )
        )
    }

    @Composable
    fun RecipeIngredient(ingredient: IIngredientModel) {
        Row(
            modifier = Modifier
                .padding(15.dp)
                .padding(horizontal = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = ingredient.asString(IIngredientModel.IngredientStringFormatter.Name),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Light,
                fontSize = 15.sp
            )
            Text(
                text = ingredient.asString(IIngredientModel.IngredientStringFormatter.Quantity),
                fontWeight = FontWeight.Light,
                fontSize = 15.sp
            )
        }
        Divider(
            modifier = Modifier.padding(start = 20.dp),
            color = colorResource(id = R.color.textPrimaryColorTransparent),
            thickness = 1.dp
        )
    }

    @Composable
    fun RecipeIngredientList(ingredientsLiveData: LiveData<List<IIngredientModel>>) {
        // Until the LiveData emits, the initial empty list is used, so nothing is drawn.
        RecipeIngredientList(ingredientsLiveData.observeAsState(listOf()).value)
    }

    @Composable
    fun RecipeIngredientList(ingredients: List<IIngredientModel>) {
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ingredients.forEach { RecipeIngredient(ingredient = it) }
        }
    }
}
