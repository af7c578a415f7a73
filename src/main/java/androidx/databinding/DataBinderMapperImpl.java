/*
 * The app's data-binding mapper, which chains the recipes package's generated mapper into a merged
 * one.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name at run time: the app's own mapper, which in
 * turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrarex.recipes.DataBinderMapperImpl());
  }
}
