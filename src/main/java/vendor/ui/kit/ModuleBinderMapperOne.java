package vendor.ui.kit;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class ModuleBinderMapperOne extends app.binding.EmptyModuleBinderMapper {
}
