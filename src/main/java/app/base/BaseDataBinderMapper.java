package app.base;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class BaseDataBinderMapper extends app.binding.EmptyModuleBinderMapper {
}
