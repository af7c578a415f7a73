/*
 * Draws one lunch box slot as an item of a lazy list. For the given index it takes the slot and
 * its components from items, observes the LiveData holding the slot's selected component, and lays
 * out a row with the slot name and the number of components. The theme, slot, components, current
 * selection and a remembered selection callback then go to the owner's LunchBoxComponentList,
 * followed by a 10 dp spacer. The owner, the theme state and the list are shared by every item
 * this instance draws.
 */
package com.cyrarex.recipes.uiv2.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LiveData;

import com.cyrarex.recipes.R;
import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel;
import com.cyrarex.recipes.datasource.model.LunchBoxSlot;
import com.cyrarex.recipes.datasource.model.ThemeModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CreateLunchBoxSlotItem implements Function4 {
    final List<Map.Entry<LunchBoxSlot, List<LunchBoxComponentListItemModel>>> items;
    final CreateLunchBoxFragment owner;
    /**
     * Read while each item is drawn, so it must hold a non-null theme by then.
     */
    final State<ThemeModel> themeModelState;

    public CreateLunchBoxSlotItem(List<Map.Entry<LunchBoxSlot, List<LunchBoxComponentListItemModel>>> items,
            CreateLunchBoxFragment owner, State<ThemeModel> themeModelState) {
        this.items = items;
        this.owner = owner;
        this.themeModelState = themeModelState;
    }

    /**
     * Generic entry point that unboxes the four arguments into their real types and forwards them,
     * so an argument of the wrong type fails with a ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma");
        int dirty;
        // Each parameter has a bit field in changed, and a zero field means the caller left the
        // change unknown, so the composer compares the value itself: 4 marks the scope as changed
        // and 2 as the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The index gets the same test in the next field, giving 32 if it changed and 16 if not;
        // for example, with changed at 0, the same scope and a new index, dirty is 2 | 32 = 34,
        // and 34 & 0x93 is 2, not 146, so the item is drawn again.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skip when neither the scope nor the index changed and the composer allows skipping
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // The index must lie within items, otherwise get throws IndexOutOfBoundsException.
            Map.Entry<LunchBoxSlot, List<LunchBoxComponentListItemModel>> item = items.get(index);
            // Closed at the end of this branch, after the spacer.
            composer.startReplaceGroup(891199299);
            LunchBoxSlot slot = item.getKey();
            List<LunchBoxComponentListItemModel> components = item.getValue();
            // The map is keyed by slot code, so a slot with no LiveData there fails the null check
            // below with a NullPointerException.
            Object selectionLiveData = owner.getViewModelProvider().getLunchBoxViewModel().getSelectedLunchBoxComponents()
                    .get(slot.getCode());
            Intrinsics.checkNotNull(selectionLiveData);
            // Reading this state ties the item to the slot's selection, so a new value redraws it;
            // until something is emitted it holds the LiveData's current value, which may be null.
            State selectedLunchBoxComponents = LiveDataAdapterKt.observeAsState((LiveData) selectionLiveData, composer, 0);
            Modifier modifier = (Modifier) Modifier.Companion_2;
            float spacing = 10;
            // Adds 10 dp on every side and then 10 dp more at the start only, because the mask 14
            // leaves top, end and bottom at their zero defaults: 20 dp at the start, 10 dp
            // elsewhere.
            Modifier rowModifier = PaddingKt.padding_qDBjuR0$default(PaddingKt.padding_3ABfNKs(modifier,
                    Dp.constructor_impl(spacing)), Dp.constructor_impl(spacing), 0.0F, 0.0F, 0.0F, 14, null);
            ComposerKt.sourceInformationMarkerStart(composer, 693286680,
                    "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion_2.getTop(), composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314,
                    "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition builds a new layout node, and later passes reuse the existing
            // one and only update its properties below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(updater, currentCompositionLocalMap,
                    ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one.
            if (updater.getInserting()
                    || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo");
            RowScope rowScope = RowScopeInstance.INSTANCE;
            TextKt.Text__4IGK_g_2(owner.getStringDataSource().getString(slot.getName()), null, 0L, TextUnitKt.getSp(15),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            // The count is drawn at 15 sp in the secondary text colour with 5 dp before it; mask
            // 14 again keeps only the start padding.
            String count = String.valueOf(components.size());
            long secondaryColor = ColorResources_androidKt.colorResource(R.color.textSecondaryColor, composer, 0);
            long fontSize = TextUnitKt.getSp(15);
            TextKt.Text__4IGK_g_2(count,
                    PaddingKt.padding_qDBjuR0$default((Modifier) Modifier.Companion_2, Dp.constructor_impl(5), 0.0F,
                    0.0F, 0.0F, 14, null), secondaryColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3120, 0, 131056);
            // Each end must match an earlier start: first the row content marker, then the node,
            // then the reusable node, layout and row markers.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // A null theme here throws NullPointerException.
            ThemeModel theme = themeModelState.getValue();
            Intrinsics.checkNotNull(theme);
            // Null while the LiveData holds no value for this slot.
            LunchBoxComponentListItemModel selectedItem =
                    (LunchBoxComponentListItemModel) selectedLunchBoxComponents.getValue();
            composer.startReplaceGroup(-386864818);
            // The selector is rebuilt only when the owner instance or the slot changes, so later
            // passes hand over the same callback object instead of a new one each time.
            boolean invalid = composer.changedInstance(owner) | composer.changed(slot);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                remembered = (Function1) new CreateLunchBoxComponentSelector(owner, slot);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSelectItem = (Function1) remembered;
            composer.endReplaceGroup();
            owner.LunchBoxComponentList(theme, slot, components, selectedItem, onSelectItem, composer, 0);
            // Leaves a 10 dp gap below each slot.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(spacing)),
                    composer, 6);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
