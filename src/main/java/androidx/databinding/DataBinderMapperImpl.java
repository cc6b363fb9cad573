package androidx.databinding;

/**
 * The mapper that DataBindingUtil uses: the app's own, which brings its libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvonex.eduolapplication.DataBinderMapperImpl());
  }
}
