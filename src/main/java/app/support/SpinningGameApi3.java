package app.support;

/**
 * The voucher service as ApiClientManager names it; its caller (AccountLoader) reads it as VoucherService, which holds the call.
 */
public interface SpinningGameApi3 extends VoucherService {
}
