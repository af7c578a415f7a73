/*
 * Draws a promotional banner for a lunchbox subscription and shows it only when the user has no
 * active subscription. The state-aware composable observes the theme and subscription status from
 * two view models, then delegates to the plain layout composable with the theme's colour. Tapping
 * the button sets the subscription source before opening the subscription dialog through the
 * activity passed in at construction.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the activity used to open the subscription dialog; the strings source is obtained through
 * Koin, so a StringsDataSource binding must exist before the banner first composes.
 */
class LunchBoxSubscriptionBannerCompose(val mainActivity: MainActivity) : KoinComponent {

    /**
     * Resolved lazily on first access, during the first composition that reads a banner string.
     */
    val stringDataSource: StringsDataSource by inject()

    /**
     * Stateless layout: the caller supplies the background colour resource and the click action,
     * so this overload does no visibility or theme logic of its own.
     */
    @Composable
    fun LunchBoxSubscriptionBanner(
        @ColorRes colorResourceId: Int,
        onClick: () -> Unit,
    ) {

        // The fixed 155dp height is what fits the top-aligned text, the bottom-start button and
        // the bottom-end image; the children are placed by alignment inside the box, not stacked.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 25.dp)
                .height(155.dp)
                .background(colorResource(colorResourceId)),
            contentAlignment = Alignment.TopStart
        ) {
            // The promo text is looked up by key on each recomposition.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                text = stringDataSource.getString("lunchboxsubscriptionpromo"),
                color = colorResource(R.color.colorBackgroundLight),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp,
            )
            // Aligned to the bottom-left corner, opposite the image, so the two sit side by side.
            Button(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(20.dp),
                onClick = { onClick() },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorBackgroundLight)),
            ) {
                Text(
                    text = stringDataSource.getString("more"),
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.body1
                )
            }
            // Marked decorative with a null content description, so accessibility services skip
            // it.
            Image(
                modifier = Modifier
                    .height(110.dp)
                    .width(160.dp)
                    .align(Alignment.BottomEnd),
                painter = painterResource(R.drawable.image_lunchbox_subsription_banner_foreground),
                contentDescription = null,
            )
        }
    }

    /**
     * Visibility wrapper: the banner appears only when the observed status equals
     * SubscriptionActiveStatus.None.
     */
    @Composable
    fun LunchBoxSubscriptionBanner(
        subscriptionViewModel: SubscriptionViewModel,
        settingsViewModel: SettingsViewModel
    ) {
        val theme = settingsViewModel.theme.observeAsState()
        // The initial value false never equals None, so nothing is drawn until the LiveData
        // delivers a status.
        if (subscriptionViewModel.isSubscriptionActive
                .observeAsState(
                    false
                ).value == SubscriptionActiveStatus.None
        ) {
            LunchBoxSubscriptionBanner(
                theme.value!!.colorResourceId,
                {
                    // Records LunchboxList as the source before the subscription dialog is opened.
                    subscriptionViewModel.subscriptionSource.postValue(SubscriptionSource.LunchboxList())
                    mainActivity.showDialogFragment(SubscriptionFragment())
                },
            )
        }
    }

}
