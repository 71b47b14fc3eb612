package androidx.databinding;

/**
 * Normally generated: the app-level mapper that DataBindingUtil loads. It merges the app's mapper,
 * which in turn names the module mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.pelvalio.base.DataBinderMapperImpl());
  }
}
