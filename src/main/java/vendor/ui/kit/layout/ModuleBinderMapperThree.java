package vendor.ui.kit.layout;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class ModuleBinderMapperThree extends app.binding.EmptyModuleBinderMapper {
}
