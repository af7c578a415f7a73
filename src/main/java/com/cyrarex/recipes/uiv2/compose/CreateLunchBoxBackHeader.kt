/*
 * Draws the top item of the lunch-box builder list: a back arrow that steps navigation back, with
 * a localized title beneath it. The class is itself a composable lambda over LazyItemScope, so it
 * can be passed directly as an item's content. The scope argument it receives is never read.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.R

internal class CreateLunchBoxBackHeader(private val fragment: CreateLunchBoxFragment):
    @Composable (LazyItemScope)->Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        // Size comes before padding, so the 56dp box keeps 20dp on each side and the tinted icon
        // is drawn in the remaining 16dp. A tap calls goBack on the navigation view model.
        Image(
            painter = painterResource(id = R.drawable.ic_back_v2),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .padding(20.dp)
                .clickable { fragment.viewModelProvider.navigationViewModel.goBack() },
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.textPrimaryColor),
            )
        )
        // The title is looked up by key from the fragment's string data source each time this
        // composes.
        Text(
            text = fragment.stringDataSource.getString("lunchboxbuildtitle"),
            fontSize = 17.sp,
            modifier = Modifier
                .padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
}
