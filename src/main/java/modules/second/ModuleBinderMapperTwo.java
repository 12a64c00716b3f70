package modules.second;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class ModuleBinderMapperTwo extends app.binding.EmptyModuleBinderMapper {
}
