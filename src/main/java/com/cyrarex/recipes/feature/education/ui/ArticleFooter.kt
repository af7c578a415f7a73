/*
 * Lays out the article footer's title, text and arrow with ConstraintLayout. All sizing,
 * background and click handling come from the caller's modifier.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.education.model.EduArticle

/**
 * The article footer: its title and text in white at the start, an arrow at the end. The caller
 * gives the background and the click.
 */
@Composable
fun ArticleFooter(
    article: EduArticle,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the layout itself, so its padding and background frame all
    // three children.
    ConstraintLayout(modifier = modifier) {
        // Destructuring createRefs gives one reference for each constrained child.
        val (titleRef, textRef, iconRef) = createRefs()
        // The title is linked only at the start. With no vertical link, it sits at the top of the
        // layout.
        Text(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, margin = 0.0.dp)
            },
            text = article.footer.title,
            style = MaterialTheme.typography.bodyLarge,
            color = Color.White,
            fontWeight = FontWeight.Bold,
        )
        Text(
            modifier = Modifier.constrainAs(textRef) {
                // The text's position depends on titleRef, so a taller title moves the text down
                // by the same amount.
                start.linkTo(parent.start, margin = 0.0.dp)
                // The text starts at the same edge as the title and sits 8dp below it.
                top.linkTo(titleRef.bottom, margin = 8.0.dp)
            },
            text = article.footer.text,
            style = MaterialTheme.typography.bodyLarge,
            color = Color.White,
        )
        // The arrow has a content description, so it is announced, unlike the decorative images
        // elsewhere.
        Icon(
            modifier = Modifier.constrainAs(iconRef) {
                // Linking both top and bottom to the parent centres the icon vertically at the end
                // edge.
                end.linkTo(parent.end, margin = 0.0.dp)
                top.linkTo(parent.top, margin = 0.0.dp)
                bottom.linkTo(parent.bottom, margin = 0.0.dp)
            },
            painter = painterResource(id = R.drawable.arrow_right),
            contentDescription = stringResource(
                id = R.string.arrow_right
            ),
            tint = Color.White,
        )
    }
}
