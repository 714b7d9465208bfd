/*
 * Holds one page of results: a page number, a title, a url and an untyped item list stored as
 * given.
 */
package app.support;

import java.util.List;

public class ResultPage {
   private List items;
   private int pageNumber;
   private String title;
   private String url;

   public ResultPage(int pageNumber, String title, String url, List items) {
      this.items = items;
      this.pageNumber = pageNumber;
      this.title = title;
      this.url = url;
   }

   public List getItems() {
      return this.items;
   }

   public int getPageNumber() {
      return this.pageNumber;
   }
}
