package androidx.databinding;

/**
 * The app's data-binding mapper: the module mappers merged into one. DataBindingUtil loads it by
 * this name. addMapper also adds every mapper a module lists in collectDependencies (baseAdapters,
 * lib_base, module_common), once each. The app shell's mapper binds the two start screens.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mirero.merchantplatform.DataBinderMapperImpl());
    addMapper(new com.mirero.module_wicapp.DataBinderMapperImpl());
    addMapper(new com.mirero.module_merchant.DataBinderMapperImpl());
    addMapper(new com.mirero.module_common.DataBinderMapperImpl());
  }
}
