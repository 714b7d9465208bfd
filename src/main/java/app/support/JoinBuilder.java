/*
 * Collects condition contributors for one table, checking on the way in that property conditions
 * name one of that table's own properties. appendTo then writes them in insertion order into a
 * StringBuilder with a separator between them, while gathering their bound values into a list.
 */
package app.support;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class JoinBuilder {

  private final TaskContext table;
  private final String alias;
  private final List joins;

  JoinBuilder(TaskContext table, String alias) {
    this.table = table;
    this.alias = alias;
    joins = new ArrayList();
  }

  /** Checks that a property condition refers to a property of the table. */
  void addJoin(ItemContributor join) {
    // Only PropertyCondition is checked; other contributors pass unchecked, and nothing is added
    // to the list here.
    if (join instanceof PropertyCondition) {
      checkProperty(((PropertyCondition) join).property);
    }
  }

  void addJoins(ItemContributor join, ItemContributor... additionalJoins) {
    addJoin(join);
    // Each item is checked before it is added, so a failing check throws after earlier items of
    // the same call are already in the list.
    joins.add(join);
    for (ItemContributor additionalJoin : additionalJoins) {
      addJoin(additionalJoin);
      joins.add(additionalJoin);
    }
  }

  void checkProperty(ParamDescriptor property) {
    // With no table every property is accepted; otherwise the match is by identity, not equals.
    if (table != null) {
      ParamDescriptor[] properties = table.getProperties();
      for (ParamDescriptor property2 : properties) {
        if (property == property2) {
          return;
        }
      }
      throw new DaoException(
          EncodedStrings.decode(78783) + property.name
              + EncodedStrings.decode(78784) + table);
    }
  }

  /** Adds the statement for these conditions to the given builder. */
  void appendTo(StringBuilder builder, String selectJoinAlias, List values) {
    ListIterator iterator = joins.listIterator();
    while (iterator.hasNext()) {
      // hasPrevious is false only before the first element, so three joins give c1, separator, c2,
      // separator, c3.
      if (iterator.hasPrevious()) {
        builder.append(EncodedStrings.decode(78782));
      }
      ItemContributor join = (ItemContributor) iterator.next();
      join.appendCondition(builder, selectJoinAlias);
      // Values are appended in the same order as their conditions.
      join.collectInto(values);
    }
  }

  boolean isEmpty() {
    return joins.isEmpty();
  }
}
