/*
 * Wraps either a QattahCategories result or an error string passed to NamedBase; the string
 * constructor leaves categories null.
 */
package app.support;

import io.swagger.client.model.QattahCategories;

public class QattahCategoriesFailure extends NamedBase {
   private QattahCategories categories;

   public QattahCategoriesFailure(QattahCategories categories) {
      this.categories = categories;
   }

   public QattahCategoriesFailure(String error) {
      super(error);
   }

   public QattahCategories getCategories() {
      return this.categories;
   }
}
