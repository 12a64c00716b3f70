// Stand-in for the root androidx.databinding.DataBinderMapperImpl that the binding compiler generates for the app.
package androidx.databinding;

/** The root mapper of DataBindingUtil; it adds the app module's mapper (app.binding.AppDataBinderMapper) once that builds. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
