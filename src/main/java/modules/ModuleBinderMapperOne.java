package modules;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class ModuleBinderMapperOne extends app.binding.EmptyModuleBinderMapper {
}
