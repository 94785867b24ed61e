package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it holds the app's own mapper, which brings
 * in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tornebex.weather.live.DataBinderMapperImpl());
    }
}
