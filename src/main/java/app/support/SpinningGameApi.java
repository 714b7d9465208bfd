package app.support;

/**
 * The spinning-game service as ApiClientManager names it; SpinningGameService holds its calls.
 */
public interface SpinningGameApi extends SpinningGameService {
}
