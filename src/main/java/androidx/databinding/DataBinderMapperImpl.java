/*
 * Adds the app mapper once in its constructor, and the merged base then searches every added
 * mapper for each layout.
 */
package androidx.databinding;

/**
 * Entry mapper the data binding runtime loads by this name (DataBindingUtil): it hands every
 * layout lookup to the app's mapper and, through it, to the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.ViewDataBinderMapper());
    }
}
