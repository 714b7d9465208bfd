package app.support;

/**
 * Фабричные методы для создания значений из строковых аргументов.
 */

public abstract class BrasaFenCardSubscriptionPlansDirections {
    /**
     * Создаёт значение из двух строк и флага.
     */
    public static TripleArgDirections5 createFlagged(String type, String label, boolean leaf) {
        // Arguments reach the constructor in the order given: type, label, then leaf.
        return new TripleArgDirections5(type, label, leaf);
    }

    /**
     * Создаёт значение из трёх строк.
     */
    public static ArgsDirections3 createTriple(String type, String label, String parent) {
        return new ArgsDirections3(type, label, parent);
    }
}
