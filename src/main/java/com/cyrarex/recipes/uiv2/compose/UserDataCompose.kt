/*
 * Shows the signed-in account as a row with a round avatar, name, email and a small round button
 * that calls the sign-out callback; when there is no account, it shows a tappable text that calls
 * onAuth instead. The view-model overload observes the account LiveData as Compose state and
 * passes it to the stateless overload, with the button wired to the view model's logOut. The
 * preview drives the stateless overload directly with a fixed model. Each new LiveData value
 * recomposes the row, so a null value switches it back to the sign-in text.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.model.UserAccountModel
import com.cyrarex.recipes.datasource.model.UserAccountSource
import com.cyrarex.recipes.uiv2.viewmodels.AuthViewModel

class UserDataCompose {

    /**
     * Builds a fixed model with sample fields so the layout can be checked without a view model;
     * the callbacks keep their empty defaults, so taps do nothing here.
     */
    @Composable
    fun PreviewUserData() {
        val model = UserAccountModel(UserAccountSource.Google, "").apply {
            name = "Петров Иван"
            email = "user@mail.example"
            pictureUrl = "https://images.example/avatar.png"
        }
        UserData(model)
    }

    @Composable
    fun UserData(authViewModel: AuthViewModel, onAuth: () -> Unit) {
        // The state starts from the LiveData's current value, which may be null, and a null value
        // selects the sign-in branch below.
        val resultState = authViewModel.userAccountData.observeAsState()
        UserData(
            model = resultState.value,
            onAuth = onAuth,
            onLogOut = {
                authViewModel.logOut()
            }
        )
    }

    /**
     * The model alone decides which branch is drawn, and both callbacks default to no-ops.
     */
    @Composable
    fun UserData(
        model: UserAccountModel?,
        onAuth: () -> Unit = {},
        onLogOut: () -> Unit = {}
    ) {
        // IntrinsicSize.Max sizes the row to its content's maximum intrinsic width instead of
        // filling the parent, and the weighted column then takes the width left after the avatar
        // and the button.
        Row(modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(start = 15.dp, end = 25.dp), verticalAlignment = Alignment.CenterVertically) {
            // The let block ends with the Box, so it returns Unit rather than null, and the elvis
            // fallback runs only when the model itself is null.
            model?.let {
                // Coil loads pictureUrl asynchronously and crops it to a circle before drawing it
                // at 54 dp.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(data = model.pictureUrl)
                            .apply(
                                block = {
                                    transformations(CircleCropTransformation())
                                }
                            ).build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(54.dp)
                )
                Column(modifier = Modifier
                    .weight(1f)
                    .padding(15.dp)) {
                    // A missing name or email is shown as empty text rather than skipped, so both
                    // lines keep their place in the column.
                    Text(
                        text = it.name?: "",
                        fontSize = 15.sp,
                        color = colorResource(R.color.textPrimaryColor)
                    )
                    Text(text = it.email?: "",
                        modifier = Modifier
                            .padding(top = 5.dp),
                        fontSize = 14.sp,
                        color = colorResource(R.color.textSecondaryColor)
                    )
                }
                // This is a 25 dp circular tap target, and the icon inside it is padded by 7 dp on
                // each side, leaving an 11 dp glyph (25 − 2×7).
                Box(
                    modifier = Modifier
                        .size(25.dp)
                        .background(
                            color = colorResource(R.color.darkGrayBackground),
                            shape = CircleShape
                        )
                        .clickable {
                            onLogOut()
                        }
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_v2_delete_recipe),
                        contentDescription = null,
                        modifier = Modifier
                            .size(25.dp)
                            .padding(7.dp),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.textSecondaryColor))
                    )
                }
            } ?: Text(text = "Авторизация через Google",
                fontSize = 15.sp,
                modifier = Modifier
                    .padding(5.dp)
                    .clickable {
                        // Only this text reacts to taps, not the whole row.
                        onAuth()
                    },
                color = colorResource(R.color.textPrimaryColor)
            )
        }
    }

}
