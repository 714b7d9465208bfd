package app.support;

public abstract class ReservedBaseC {}
