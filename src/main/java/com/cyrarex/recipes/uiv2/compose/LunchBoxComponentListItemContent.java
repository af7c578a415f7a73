/*
 * Draws one component of a slot's horizontal lazy list. The item at the index counts as selected
 * when its key equals the key of selectedItem. A no-argument select action wrapping onSelectItem
 * and the item is remembered, and both go with the theme to the owner's LunchBoxComponentListItem,
 * followed by a 20 dp spacer.
 */
package com.cyrarex.recipes.uiv2.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel;
import com.cyrarex.recipes.datasource.model.ThemeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LunchBoxComponentListItemContent implements Function4 {
    final List<LunchBoxComponentListItemModel> items;
    final CreateLunchBoxFragment owner;
    final LunchBoxComponentListItemModel selectedItem;
    final ThemeModel theme;
    /**
     * Receives the component whose select action runs; every item of the list shares it.
     */
    final Function1 onSelectItem;

    public LunchBoxComponentListItemContent(List<LunchBoxComponentListItemModel> items,
            CreateLunchBoxFragment owner, LunchBoxComponentListItemModel selectedItem, ThemeModel theme,
            Function1 onSelectItem) {
        this.items = items;
        this.owner = owner;
        this.selectedItem = selectedItem;
        this.theme = theme;
        this.onSelectItem = onSelectItem;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma");
        int dirty;
        // The bits work as in the slot items: 4 or 2 for a changed or unchanged scope and 32 or 16
        // for the index, each tested only when the caller left that field at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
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
            // The index must lie within items.
            LunchBoxComponentListItemModel item = items.get(index);
            composer.startReplaceGroup(-265049422);
            String key = item.getKey();
            // With no selection the key is compared with null, so no item with a non-null key
            // counts as selected.
            boolean isSelected = Intrinsics.areEqual(key, selectedItem != null ? selectedItem.getKey() : null);
            composer.startReplaceGroup(-1671113611);
            // The action is rebuilt only when the callback or the item differs from the last pass,
            // and the item is compared by equality, not identity.
            boolean invalid = composer.changed(onSelectItem) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new LunchBoxComponentSelectAction(onSelectItem, item);
                composer.updateRememberedValue(remembered);
            }
            Function0 onSelect = (Function0) remembered;
            composer.endReplaceGroup();
            // Hands the item, its selected flag, the theme and the select action to the owner for
            // drawing.
            owner.LunchBoxComponentListItem(item, isSelected, theme, onSelect, composer, 0);
            // Leaves a 20 dp horizontal gap after each component.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(20)), composer, 6);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
