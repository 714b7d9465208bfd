package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigator;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The navigation graphs carry the actions that the directions classes return. A NavController on
 * each graph follows the directions its screens get from the real factories to that action's destination,
 * and every action id that any compiled directions method returns is an action (or a destination) of a graph.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the graphs need no app start
public class NavigationGraphsTest {

    private static final int[] GRAPHS = {R.xml.main_graph, R.xml.registration_graph, R.xml.sliding_panel_graph,
            R.xml.startup_nav_graph, R.xml.trust_device_graph};

    /** Shows a fragment or dialog destination without a fragment manager: the controller only tracks where it is. */
    private static final class DestinationNavigator extends Navigator<NavDestination> {
        private final String name;

        DestinationNavigator(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }
    }

    private static NavController controllerOn(int graph) {
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        controller.getNavigatorProvider().addNavigator("fragment", new DestinationNavigator("fragment"));
        controller.getNavigatorProvider().addNavigator("dialog", new DestinationNavigator("dialog"));
        controller.setGraph(graph);
        return controller;
    }

    /** Where the id leads in the controller's graph: its action's destination, or the destination of that id; 0 if nowhere. */
    private static int destinationOf(NavController controller, int id) {
        NavAction action = controller.getGraph().getAction(id);
        int destination = action != null ? action.getDestinationId() : id;
        return controller.getGraph().findNode(destination) != null ? destination : 0;
    }

    @Test
    public void eachGraphLeadsItsScreensDirectionsToTheirDestinations() {
        Object[][] samples = {
                {R.xml.main_graph, NavActions.emptyNavAction(), WalletNavigation.createWalletAction(),
                        HomeNavigation.createHomeAction(), RenewIdDirections.createHomeDirections(),
                        ActionDirections5.actionActivationFragmentToActionHeyActivationFragment(),
                        MainGraphDirections.openAccountDirections(), MainGraphDirections.openCheckoutDirections()},
                {R.xml.registration_graph, SignUpDirections.createDirections("0500000000", "1", "1", "1990", "1", null),
                        SignUpDirections.createActionOnlyDirections(), SignUpDirections.createSecondaryDirections(),
                        RegistrationSuccessDirectionsFactory.create("123456"),
                        RegistrationSuccessDirectionsFactory.actionRegistrationSuccess()},
                {R.xml.sliding_panel_graph, NavDirectionsFactory2.homeDirections(), RegistrationSuccessDirectionsFactory.create(),
                        MainGraphDirections.panelRootDirections()},
                {R.xml.startup_nav_graph},
                {R.xml.trust_device_graph, MainGraphDirections.trustDirections(), TrustDeviceNavigation.openDefault()},
        };
        for (Object[] sample : samples) {
            NavController controller = controllerOn((Integer) sample[0]);
            assertTrue(controller.getCurrentDestination() != null);
            for (int i = 1; i < sample.length; i++) {
                NavDirections directions = (NavDirections) sample[i];
                int expected = destinationOf(controller, directions.getActionId());
                assertTrue(controller.getGraph() + " sample " + i + " leads nowhere", expected != 0);
                controller.navigate(directions);
                assertEquals(expected, controller.getCurrentDestination().getId());
            }
        }
    }

    /**
     * Every method of the compiled classes that returns NavDirections (static, or on its Kotlin object or
     * companion), called with plain arguments, and every directions class that fixes its own action id, gives
     * an id that some graph leads to a destination of its own; the controller on that graph reaches it.
     */
    @Test
    public void everyActionIdTheDirectionsReturnLeadsToADestinationOfAGraph() throws Exception {
        Map<Integer, String> returned = new TreeMap<>();
        List<String> notCalled = new ArrayList<>();
        Path classes = Paths.get(R.class.getClassLoader().getResource("app/support/R.class").toURI()).getParent().getParent().getParent();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("androidx/navigation/NavDirections")) {
                continue;
            }
            String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, R.class.getClassLoader());
            for (Method method : type.getDeclaredMethods()) {
                if (!NavDirections.class.isAssignableFrom(method.getReturnType()) || method.isSynthetic()
                        || Modifier.isAbstract(method.getModifiers()) || method.getName().startsWith("$$")) {
                    continue;
                }
                Object receiver = Modifier.isStatic(method.getModifiers()) ? null : receiverOf(type);
                try {
                    method.setAccessible(true);
                    NavDirections directions = (NavDirections) method.invoke(receiver, plainArguments(method.getParameterTypes()));
                    returned.putIfAbsent(directions.getActionId(), type.getSimpleName() + "." + method.getName());
                } catch (InvocationTargetException | IllegalArgumentException | NullPointerException e) {
                    notCalled.add(type.getSimpleName() + "." + method.getName());
                }
            }
            if (NavDirections.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                Object directions = receiverOf(type);
                if (directions != null && ((NavDirections) directions).getActionId() != 0) {
                    returned.putIfAbsent(((NavDirections) directions).getActionId(), "new " + type.getSimpleName());
                }
            }
        }
        returned.remove(0); // directions whose action comes from an argument
        List<NavController> controllers = new ArrayList<>();
        for (int graph : GRAPHS) {
            controllers.add(controllerOn(graph));
        }
        Map<String, String> unreached = new TreeMap<>();
        for (Map.Entry<Integer, String> entry : returned.entrySet()) {
            if (!reachedInSomeGraph(controllers, entry.getKey())) {
                unreached.put(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(entry.getKey()), entry.getValue());
            }
        }
        // the actions whose destination the tree does not show yet (the open list in navigation-open-actions.txt: it only shrinks)
        Set<String> open = new TreeSet<>();
        for (String line : Files.readAllLines(Paths.get(NavigationGraphsTest.class.getResource("/navigation-open-actions.txt").toURI()))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                open.add(line.trim());
            }
        }
        Set<String> reachedNow = new TreeSet<>(open);
        reachedNow.removeAll(unreached.keySet());
        unreached.keySet().removeAll(open);
        assertTrue(returned.size() + " action ids (" + notCalled.size() + " methods not callable with plain arguments); reach no destination: "
                + unreached + "; listed as open but reached now: " + reachedNow, unreached.isEmpty() && reachedNow.isEmpty());
    }

    private static boolean reachedInSomeGraph(List<NavController> controllers, int id) {
        for (NavController controller : controllers) {
            NavAction action = controller.getGraph().getAction(id);
            if (action != null && action.getDestinationId() == 0 && action.getNavOptions() != null
                    && controller.getGraph().findNode(action.getNavOptions().getPopUpToId()) != null) {
                return true; // pops back to a screen of this graph
            }
            int destination = destinationOf(controller, id);
            if (destination != 0) {
                controller.navigate(id);
                return controller.getCurrentDestination().getId() == destination;
            }
        }
        return false;
    }

    /** The Kotlin object or companion a method is declared on, or an instance made with plain arguments. */
    private static Object receiverOf(Class<?> type) {
        try {
            Field field = type.getName().endsWith("$Companion")
                    ? type.getDeclaringClass().getDeclaredField("Companion") : type.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not a Kotlin object: make one
        }
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        // the fullest first: Robolectric adds a no-argument constructor that leaves a delegate unset
        Arrays.sort(constructors, Comparator.comparingInt((Constructor<?> c) -> -c.getParameterCount()));
        for (Constructor<?> constructor : constructors) {
            try {
                constructor.setAccessible(true);
                return constructor.newInstance(plainArguments(constructor.getParameterTypes()));
            } catch (ReflectiveOperationException | RuntimeException e) {
                // try the next constructor
            }
        }
        return null;
    }

    private static Object[] plainArguments(Class<?>[] types) {
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            arguments[i] = t == boolean.class ? Boolean.FALSE : t == long.class ? Long.valueOf(0) : t == float.class ? Float.valueOf(0)
                    : t == double.class ? Double.valueOf(0) : t.isPrimitive() ? Integer.valueOf(0) : t == String.class ? ""
                    : t.isArray() ? Array.newInstance(t.getComponentType(), 0) : t.isEnum() ? t.getEnumConstants()[0] : null;
        }
        return arguments;
    }
}
