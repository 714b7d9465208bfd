package app.support;

import java.io.Closeable;
import java.util.List;

/**
 * Repository that fetches domain entities.
 *
 * @param <T> the domain model.
 */
public interface RemoteRepository<T> extends Closeable {

  /**
   * Fetches the entity with the given id.
   *
   * @param id the entity id.
   *
   * @return the fetch result.
   */
  PendingFuture<T> fetch(String id);

  /**
   * Fetches all entities for the given id with callback.
   *
   * @param id   the entity id.
   * @param listener the callback.
   *
   * @return the fetch result.
   */
  PendingFuture<List<T>> fetchList(String id, BatchListener<List<T>> listener);

  /**
   * Close this repository.
   */
  @Override
  void close();

  /**
   * Fetches the entity with the given id with callback.
   *
   * @param id the entity id.
   * @param listener the callback.
   *
   * @return the fetch result.
   */
  PendingFuture<T> fetchWith(String id, BatchListener<T> listener);

  /**
   * Fetches all entities for the given id.
   *
   * @param id the entity id.
   *
   * @return the fetch result.
   */
  PendingFuture<List<T>> fetchAll(String id);
}
