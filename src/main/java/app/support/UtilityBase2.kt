package app.support

abstract class UtilityBase2 private constructor()
