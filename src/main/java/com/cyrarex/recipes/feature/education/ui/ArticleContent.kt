/*
 * Draws one education article as a single scrolling column. The caller owns every outcome: onBack,
 * onVote and onFooterNavClick only report taps, and the vote area switches only when the caller
 * passes voted = true. The header image, the author photos and the body images load from URLs with
 * Coil. Only the header image has a fallback picture. The reference list keeps its expanded state
 * locally, and nothing else is stored here.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.education.VoteInfo
import com.cyrarex.recipes.feature.education.VoteType
import com.cyrarex.recipes.feature.education.model.EduArticleAuthor
import com.cyrarex.recipes.feature.education.model.EduArticleBody
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.model.EduVotesContent

/**
 * An article: header image with the back button, title, authors, body, references, the vote and
 * the footer link. themeColorId is a color resource id, used by the vote buttons and the footer.
 * Once voted, the vote buttons give way to the post-vote texts.
 */
@Composable
fun ArticleContent(
    content: EduContentDetails,
    votes: EduVotesContent,
    voted: Boolean,
    themeColorId: Int,
    onVote: (VoteInfo) -> Unit,
    onFooterNavClick: (String) -> Unit,
    onBack: () -> Unit,
) {
    // A short alias, since nearly every section below reads from the article.
    val article = content.article
    // Resolved once and shared by the vote borders, the vote labels and the footer background.
    val themeColor = colorResource(id = themeColorId)
    // Rebuilt only when onBack changes, so the same back-button content is reused across
    // recompositions.
    val backButton = remember(onBack) { ToolbarBackButtonContent(onBack, Color.White) }
    // The whole page scrolls as one column, so the header image scrolls away with the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        // The back button is composed after the image in the same Box, so it draws on top of the
        // image.
        Box(modifier = Modifier.fillMaxWidth()) {
            // SubcomposeAsyncImage accepts a composable error slot. If loading fails, the local
            // picture is shown instead, cropped like the real image. The header is always 260dp
            // tall.
            SubcomposeAsyncImage(
                model = article.header.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(260.dp),
                error = {
                    Image(
                        painter = painterResource(R.drawable.e_no_internet_article),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                },
                contentScale = ContentScale.Crop,
            )
            // statusBarsPadding pushes the button below the status bar's inset while the image
            // stays under it.
            Box(modifier = Modifier.statusBarsPadding()) { backButton() }
        }
        Column(modifier = Modifier.padding(16.dp)) {
            // If the article header has an empty title, the content's own title is shown instead.
            Text(
                text = article.header.title.ifEmpty { content.title },
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // Authors with an empty name are skipped entirely. Each remaining author gets a 12dp
            // gap above it.
            article.authors.filter { it.name.isNotEmpty() }.forEach { author ->
                Spacer(modifier = Modifier.height(12.dp))
                ArticleAuthor(author)
            }
            // Body parts render in list order, each with 16dp above it. Images fill the width at
            // their own aspect ratio and have rounded corners.
            article.body.forEach { part ->
                Spacer(modifier = Modifier.height(16.dp))
                when (part) {
                    is EduArticleBody.Text -> Text(text = part.value, fontSize = 16.sp, lineHeight = 24.sp)
                    is EduArticleBody.Image -> AsyncImage(
                        model = part.url,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
            // Empty reference strings are dropped. If none remain, the title, the toggle and the
            // list are all left out.
            val references = article.references.referenceList.filter { it.isNotEmpty() }
            if (references.isNotEmpty()) {
                // The state is remembered inside this branch and starts collapsed. If the
                // references later become empty, the state is forgotten and starts collapsed
                // again.
                var expanded by remember { mutableStateOf(false) }
                Spacer(modifier = Modifier.height(24.dp))
                // Each tap on the reference header flips the list between shown and hidden.
                ReferenceDropdownConstraintLayoutContent(
                    refTitle = article.references.title,
                    onClick = { expanded = !expanded },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (expanded) {
                    references.forEach {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = R.color.referencesColor),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // A tap only calls onVote. The post-vote texts appear once the caller recomposes this
            // screen with voted = true.
            if (voted) {
                Text(text = votes.postVoteTitle, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(text = votes.postVoteText, modifier = Modifier.padding(top = 8.dp), fontSize = 14.sp)
            } else {
                Text(text = votes.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each Triple holds the vote type, its icon and its label, and the list order
                    // fixes the buttons from start to end: YES, SORT_OF, NO. Each button has
                    // weight(1f), so the three share the row equally. A tap sends the type
                    // together with the content id and the analytics title.
                    listOf(
                        Triple(VoteType.YES, R.drawable.thumb_up, votes.answerYes),
                        Triple(VoteType.SORT_OF, R.drawable.sort_of_emoji, votes.answerSortOf),
                        Triple(VoteType.NO, R.drawable.thumb_down, votes.answerNo),
                    ).forEach { (type, icon, text) ->
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .border(1.dp, themeColor, RoundedCornerShape(16.dp))
                                .clickable { onVote(VoteInfo(type, content.contentId, content.analytics.title)) }
                                .padding(vertical = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(28.dp))
                            Text(text = text, color = themeColor, fontSize = 14.sp, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
            // The footer appears only when it has a tag, because the tag is what onFooterNavClick
            // receives.
            if (article.footer.tag.isNotEmpty()) {
                Spacer(modifier = Modifier.height(24.dp))
                // clip comes before background and clickable, so the theme-color fill and the
                // ripple are both rounded. The padding keeps the footer's content 16dp inside.
                ArticleFooter(
                    article = article,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(themeColor)
                        .clickable { onFooterNavClick(article.footer.tag) }
                        .padding(16.dp),
                )
            }
            // Bottom space keeps the last section clear of the screen edge when scrolled to the
            // end.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * One author line: the photo cropped into a 40dp circle, then the name in bold with the
 * description below it in the secondary color.
 */
@Composable
private fun ArticleAuthor(author: EduArticleAuthor) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = author.photo,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = author.name, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(
                text = author.description,
                fontSize = 12.sp,
                color = colorResource(id = R.color.textSecondaryColor),
            )
        }
    }
}
