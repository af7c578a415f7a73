/*
 * Builds a screen where the user picks one component for each lunch box slot and then generates a
 * lunch box from those picks. onCreate must build componentImageCompose first, because every
 * component tile draws through it; onCreateView then asks the lunch box view model to fill its
 * slot map and returns a ComposeView. CreateLunchBoxComposable observes that map and the theme,
 * and hands each slot entry to CreateLunchBoxSlotItem. That item reads the slot's selection
 * LiveData and calls back into LunchBoxComponentList, which feeds each component to
 * LunchBoxComponentListItemContent and then to LunchBoxComponentListItem. Selection and the
 * enabled state of the generate button live in the view model, so the screen recomposes when its
 * LiveData emits.
 */
package com.cyrarex.recipes.uiv2.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.datasource.model.LunchBoxSlot
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.ContextUtils
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent

/**
 * The class implements KoinComponent so that pictureProducer can be resolved through inject(). The
 * resolution is lazy and happens on first access, not when the fragment is built.
 */
class CreateLunchBoxFragment : MainActivityDirectFragment(), KoinComponent {

    val pictureProducer: IPictureProducer by inject()
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, so no
     * composable may run before onCreate.
     */
    private lateinit var componentImageCompose: ComponentImageCompose

    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes

    override val showBottomNavigationView: Boolean = true

    /**
     * Maps a slot code to the scroll state of that slot's row and to the keys of its components in
     * display order. Because the row's first item is a spacer, the component at key position i
     * sits at lazy index i + 1.
     */
    val componentListScrollPositions = HashMap<String, Pair<LazyListState, List<String>>>()

    @Composable
    fun CreateLunchBoxComposable() {
        // Kept as a State instead of being delegated, so the slot and last items read its value
        // themselves when they compose.
        val theme = viewModelProvider.settingsViewModel.theme.observeAsState()
        val lunchBoxComponents by viewModelProvider.lunchBoxViewModel.lunchBoxComponents.observeAsState()
        // Coroutines launched in this scope are cancelled when this composable leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
        ) {
            // The item classes are called here rather than handed over: the Compose compiler gives a
            // class that implements a composable function type no bridge for the list to call.
            item { CreateLunchBoxBackHeader(this@CreateLunchBoxFragment)(this) }
            // A null component map yields an empty list, so only the header and the submit item
            // render.
            val entries = lunchBoxComponents?.entries?.toList() ?: listOf()
            // Index i renders the i-th slot entry. With three slots, the list holds the header,
            // slot items 0 to 2, and then the last item.
            items(entries.size) { CreateLunchBoxSlotItem(entries, this@CreateLunchBoxFragment, theme)(this, it) }
            item { CreateLunchBoxRandomizeItem(this@CreateLunchBoxFragment, coroutineScope, theme)(this) }
        }
    }

    @Composable
    fun LunchBoxComponentList(
        theme: ThemeModel,
        lunchBoxSlot: LunchBoxSlot,
        items: List<LunchBoxComponentListItemModel>,
        selectedItem: LunchBoxComponentListItemModel?,
        onSelectItem: (LunchBoxComponentListItemModel) -> Unit
    ) {
        // Each slot sits in its own lazy item, so each slot row remembers its own scroll position
        // across recompositions.
        val lazyListState = rememberLazyListState()
        // Runs on every recomposition and replaces the slot's pair. For components keyed a, b and
        // c, the entry becomes (state, [a, b, c]).
        componentListScrollPositions[lunchBoxSlot.code] = Pair(lazyListState, items.map { it.key })
        // The 110dp height matches the column height of LunchBoxComponentListItem.
        LazyRow(modifier = Modifier.height(110.dp), state = lazyListState) {
            // This leading spacer takes lazy index 0, so the components start at index 1.
            item {
                Spacer(modifier = Modifier.width(10.dp))
            }
            items(items.size) {
                LunchBoxComponentListItemContent(items, this@CreateLunchBoxFragment, selectedItem, theme, onSelectItem)(this, it)
            }
        }
    }

    @Composable
    fun LunchBoxComponentListItem(
        item: LunchBoxComponentListItemModel,
        isSelected: Boolean,
        theme: ThemeModel,
        onSelectItem: () -> Unit
    ) {
        // The column is 80dp wide and 110dp tall: 80dp for the square image and the rest for up to
        // two lines of the name.
        Column(modifier = Modifier
            .width(80.dp)
            .height(110.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .then(
                        if (!isSelected) Modifier.clickable {
                            onSelectItem()
                        } else Modifier.border(
                            2.dp,
                            colorResource(theme.colorResourceId),
                            RoundedCornerShape(18.dp)
                        )
                    ), contentAlignment = Alignment.TopStart
            ) {
                // Drawn first, so the check badge below is stacked on top of the image inside this
                // Box.
                componentImageCompose.ComponentImage(item.image)
                if (isSelected) {
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.TopEnd)
                            .size(24.dp)
                            .background(colorResource(theme.colorResourceId), shape = CircleShape)
                    ) {
                        // The 28dp image has 7dp of padding on each side, which leaves 14dp for
                        // the icon. The icon therefore sits from 7dp to 21dp inside the 24dp
                        // circle.
                        Image(
                            painter = painterResource(id = R.drawable.ic_v2_apply_small),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .padding(7.dp)
                        )
                    }
                }
            }
            // The name is capped at two lines and ellipsised beyond that. Full width plus centred
            // text keeps a short name centred under the 80dp image.
            Text(
                text = item.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 5.dp),
                color = colorResource(id = R.color.textSecondaryColor),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }

    /**
     * Draws a selected tile and an unselected tile side by side, with fixed sample data and the
     * green theme resources.
     */
    @Composable
    fun PreviewLunchBoxComponentListItem() {
        val item = LunchBoxComponentListItemModel(
            "i001",
            "Орехи Кешью",
            "r001-1.jpg"
        )
        val themeModel = ThemeModel(
            4,
            "green",
            R.id.themeDefaultGreen,
            R.color.themeDefaultGreen,
            R.color.themeDefaultGreenStroke,
            R.color.color_v2_menu_selector_default_green,
            R.drawable.background_v2_common_button_default_green,
            R.drawable.background_v2_cooking_method_step_default_green,
        )
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Spacer(modifier = Modifier.width(10.dp))
            LunchBoxComponentListItem(item, true, themeModel) { }
            Spacer(modifier = Modifier.width(20.dp))
            LunchBoxComponentListItem(item, false, themeModel) { }
        }
    }

    @Composable
    fun SubmitButton(theme: ThemeModel) {
        // Only a value of true enables the button. Both null (nothing emitted yet) and false show
        // the disabled background and attach no click handler.
        val generateLunchBoxButtonEnabled = viewModelProvider.lunchBoxViewModel.generateLunchBoxButtonEnabled.observeAsState()
        Box(modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(55.dp)
            .then(
                if (generateLunchBoxButtonEnabled.value == true) Modifier
                    .background(colorResource(id = theme.colorResourceId), shape = RoundedCornerShape(20.dp))
                    .clickable {
                        // The callback receives the new lunch box id. Navigation to the lunch box
                        // list is requested first, and then the dialog for that id is shown.
                        viewModelProvider.lunchBoxViewModel.generateAndSaveLunchBox { lunchBoxId ->
                            viewModelProvider.navigationViewModel.goToNavigationPosition(NavigationPosition.LunchBoxList)
                            mainActivity.showRecipeDataDialogFragment(lunchBoxId)
                        }
                    }
                else Modifier.background(colorResource(id = R.color.disabledButtonBackgroundColor), shape = RoundedCornerShape(20.dp))
            ), contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
                val selectedLunchBoxComponentsAsList by viewModelProvider.lunchBoxViewModel.selectedLunchBoxComponentsAsList.observeAsState()
                Box(modifier = Modifier) {
                    // The picked components are drawn as overlapping avatars. Each one starts 20dp
                    // further right than the one before but is 40dp wide, so three picks start at
                    // 8, 28 and 48dp and overlap by 20dp. A null list draws nothing.
                    selectedLunchBoxComponentsAsList?.forEachIndexed { index, item ->
                        val imageUrl = pictureProducer.buildImageUrl(item.image)
                        // pictureProducer builds the image URL, and Coil crops the loaded image to
                        // a circle before drawing it.
                        val painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).data(imageUrl).apply {
                                transformations(
                                    CircleCropTransformation())
                            }.build()
                        )
                        Image(painter, null, modifier = Modifier
                            .padding(8.dp)
                            .padding(start = (index * 20).dp)
                            .width(40.dp)
                            .height(40.dp)
                        )
                    }
                }
                // weight(1f) gives the label all the width left after the avatars, so the text is
                // centred in the remaining space.
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                    Text(
                        stringDataSource.getString("generatelunchbox"),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(
                            if (generateLunchBoxButtonEnabled.value == true) R.color.lightGrayBackground
                            else R.color.colorAccent),
                        fontSize = 15.sp)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so that it exists before any composition reads it. requireContext throws if
        // the fragment is not attached.
        componentImageCompose = ComponentImageCompose(with(ContextUtils) { requireContext().requireRecipesApplication() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called each time the view is created, before the composition starts observing the slot
        // map.
        viewModelProvider.lunchBoxViewModel.fillLunchBoxComponents()
        // The returned ComposeView hosts the whole screen, and no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                CreateLunchBoxComposable()
            }
        }
    }
}

/**
 * Lazy list item content for one slot: a header row with the slot name and its component count,
 * then the slot's component list and a 10dp gap. Kotlin form of CreateLunchBoxSlotItem.java.
 */
internal class CreateLunchBoxSlotItem(
    private val items: List<Map.Entry<LunchBoxSlot, List<LunchBoxComponentListItemModel>>>,
    private val owner: CreateLunchBoxFragment,
    private val themeModelState: State<ThemeModel?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so it always lies in 0 until items.size.
        val (slot, components) = items[index]
        // The selection LiveData is looked up by slot code; a slot with no entry fails here with a
        // NullPointerException. Observing it recomposes this item when the selection changes.
        val selectedLunchBoxComponents =
            owner.viewModelProvider.lunchBoxViewModel.selectedLunchBoxComponents[slot.code]!!.observeAsState()
        // Padding of 10dp followed by a start padding of 10dp gives 20dp on the left and 10dp on
        // the other sides, which indents the header.
        Row(
            modifier = Modifier
                .padding(10.dp)
                .padding(start = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The slot name is used as a string key, so the title shown is whatever
            // stringDataSource returns for it. The count next to it is the number of components in
            // the slot.
            Text(owner.stringDataSource.getString(slot.name), fontSize = 15.sp)
            Text(
                components.size.toString(),
                modifier = Modifier.padding(start = 5.dp),
                color = colorResource(id = R.color.textSecondaryColor),
                fontSize = 15.sp
            )
        }
        // Remembered by owner and slot, so the same selector instance is passed down across
        // recompositions. This keeps the remember key in LunchBoxComponentListItemContent stable.
        val onSelectItem = remember(owner, slot) { CreateLunchBoxComponentSelector(owner, slot) }
        // Throws NullPointerException when the theme state holds null. The selection can be null;
        // it is passed on to the list unchanged.
        owner.LunchBoxComponentList(
            themeModelState.value!!,
            slot,
            components,
            selectedLunchBoxComponents.value,
            onSelectItem
        )
        // Leaves a 10dp gap below the slot's row before the next slot header.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Lazy row content for one component: the item is marked selected when its key matches the
 * selected item's key, followed by a 20dp gap. Kotlin form of
 * LunchBoxComponentListItemContent.java.
 */
internal class LunchBoxComponentListItemContent(
    private val items: List<LunchBoxComponentListItemModel>,
    private val owner: CreateLunchBoxFragment,
    private val selectedItem: LunchBoxComponentListItemModel?,
    private val theme: ThemeModel,
    private val onSelectItem: (LunchBoxComponentListItemModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The click action is rebuilt only when the callback or the item changes, so the same
        // function survives recomposition.
        val onSelect = remember(onSelectItem, item) {
            LunchBoxComponentSelectAction(onSelectItem, item)
        }
        // Matching is by key, not by object identity, so a selection that is a different instance
        // with the same key still shows as selected. A null selection marks no item.
        owner.LunchBoxComponentListItem(item, item.key == selectedItem?.key, theme, onSelect)
        Spacer(modifier = Modifier.width(20.dp))
    }
}
