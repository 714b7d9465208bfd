package app.support;

public abstract class BaseOptions {
}
