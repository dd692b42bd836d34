// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler
// generates in the app: the merged mapper that DataBindingUtil uses, made of the app's mapper
// (and, through its collectDependencies, the base adapters' mapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mirono.easibookbustickets.DataBinderMapperImpl());
    }
}
