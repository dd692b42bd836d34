package mirono.easibookbustickets.utils;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * greenDAO query helpers.
 */
public class QueryBuilderUtil {

    /**
     * Adds the conditions joined by OR. One condition is added as it is; an empty list leaves the
     * query unchanged.
     */
    public static <T> QueryBuilder<T> whereOr(QueryBuilder<T> queryBuilder, List<WhereCondition> conditions) {
        if (conditions.isEmpty())
            return queryBuilder;
        if (conditions.size() == 1)
            return queryBuilder.where(conditions.get(0));
        WhereCondition[] more = conditions.subList(2, conditions.size()).toArray(new WhereCondition[0]);
        return queryBuilder.whereOr(conditions.get(0), conditions.get(1), more);
    }
}
