package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It hands every lookup on to the app's own
 * mapper, com.lantalin.beato.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lantalin.beato.DataBinderMapperImpl());
  }
}
