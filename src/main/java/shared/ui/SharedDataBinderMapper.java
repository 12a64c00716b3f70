package shared.ui;

/** Mapper of a library module not in the tree; it maps no layouts. */
public class SharedDataBinderMapper extends app.binding.EmptyModuleBinderMapper {
}
