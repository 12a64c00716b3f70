package modules.fourth;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class ModuleBinderMapperFour extends app.binding.EmptyModuleBinderMapper {
}
