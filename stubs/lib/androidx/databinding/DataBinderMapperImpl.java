// Stand-in for the root androidx.databinding.DataBinderMapperImpl that the binding compiler generates for the app.
package androidx.databinding;

/** The root mapper of DataBindingUtil: the app module's mapper and, through it, every module mapper. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.AppDataBinderMapper());
    }
}
