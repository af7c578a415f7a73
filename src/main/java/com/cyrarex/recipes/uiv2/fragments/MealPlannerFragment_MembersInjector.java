/*
 * Fills a MealPlannerFragment with the string data source inherited from
 * MainActivityDirectFragment and three helpers named for PDF model building, PDF handling and
 * ingredient list building. Four providers are held from construction. On each injectMembers call
 * every provider is asked exactly once, and its result goes to a static setter that writes the
 * target field directly. The inherited field is set first, then the three subclass fields in
 * declaration order.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.IngredientListBuilder;
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder;
import com.cyrarex.recipes.storage.PdfManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MealPlannerFragment_MembersInjector
        implements MembersInjector<MealPlannerFragment> {
    /**
     * The provider fields are final and set only in the constructor, so one injector always draws
     * from the same four bindings.
     */
    private final Provider<StringsDataSource> stringDataSourceProvider;
    private final Provider<PdfGenerationModelBuilder> pdfGenerationModelBuilderProvider;
    private final Provider<PdfManager> pdfManagerProvider;
    private final Provider<IngredientListBuilder> ingredientListBuilderProvider;

    public MealPlannerFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider,
            Provider<PdfGenerationModelBuilder> pdfGenerationModelBuilderProvider,
            Provider<PdfManager> pdfManagerProvider,
            Provider<IngredientListBuilder> ingredientListBuilderProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
        this.pdfGenerationModelBuilderProvider = pdfGenerationModelBuilderProvider;
        this.pdfManagerProvider = pdfManagerProvider;
        this.ingredientListBuilderProvider = ingredientListBuilderProvider;
    }

    /**
     * Static factory mirroring the constructor. Its parameter order must match, because values are
     * assigned by position.
     */
    public static MembersInjector<MealPlannerFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider,
            Provider<PdfGenerationModelBuilder> pdfGenerationModelBuilderProvider,
            Provider<PdfManager> pdfManagerProvider,
            Provider<IngredientListBuilder> ingredientListBuilderProvider) {
        return new MealPlannerFragment_MembersInjector(
                stringDataSourceProvider, pdfGenerationModelBuilderProvider, pdfManagerProvider, ingredientListBuilderProvider);
    }

    @Override
    public void injectMembers(MealPlannerFragment instance) {
        // Delegates to the base class setter, which requires MealPlannerFragment to remain a
        // MainActivityDirectFragment subtype.
        MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
        // Each remaining get() is resolved when injection runs, so the bindings must be available
        // by then.
        injectPdfGenerationModelBuilder(instance, pdfGenerationModelBuilderProvider.get());
        injectPdfManager(instance, pdfManagerProvider.get());
        injectIngredientListBuilder(instance, ingredientListBuilderProvider.get());
    }

    /**
     * Assigns without checks, so a null from the provider is stored as is.
     */
    public static void injectPdfGenerationModelBuilder(
            MealPlannerFragment instance, PdfGenerationModelBuilder pdfGenerationModelBuilder) {
        instance.pdfGenerationModelBuilder = pdfGenerationModelBuilder;
    }

    /**
     * Writes pdfManager directly, so the field must stay non-private and reachable from this
     * package.
     */
    public static void injectPdfManager(
            MealPlannerFragment instance, PdfManager pdfManager) {
        instance.pdfManager = pdfManager;
    }

    /**
     * This is the last field written. Anything in the fragment that reads all four fields must
     * wait until injectMembers returns.
     */
    public static void injectIngredientListBuilder(
            MealPlannerFragment instance, IngredientListBuilder ingredientListBuilder) {
        instance.ingredientListBuilder = ingredientListBuilder;
    }
}
