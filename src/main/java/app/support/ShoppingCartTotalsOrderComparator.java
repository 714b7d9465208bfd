/*
 * Orders elements by the order value of ReadableShoppingCartTotals using Kotlin's compareValues,
 * which ranks nulls first. Elements of any other type fail the cast.
 */
package app.support;

import io.swagger.client.models.ReadableShoppingCartTotals;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ShoppingCartTotalsOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((ReadableShoppingCartTotals) t).getOrder(), ((ReadableShoppingCartTotals) t2).getOrder());
    }
}
