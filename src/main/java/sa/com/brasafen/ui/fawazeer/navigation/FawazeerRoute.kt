/*
 * Defines the Fawazeer navigation destinations as a sealed family of Parcelable routes, each
 * joining a shared prefix from StringTable with its own route pattern. The two objects carry no
 * data, so their createRoute returns that pattern unchanged. Each data class instead fills
 * placeholders in its pattern with its argument object, serialized by toJson. On the receiving
 * screen, the companion parseArguments reads a String entry from a SavedStateHandle and turns it
 * back into the argument type with fromJsonNonNull. Parceling of the data classes is delegated to
 * the argument types, so each CREATOR must read exactly what the argument's writeToParcel writes.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.lifecycle.SavedStateHandle

import app.support.fromJsonNonNull
import app.support.toJson
import app.support.StringTable

/**
 * featureRoute is used only to build route, which is computed once, when each instance or object
 * is created, by appending featureRoute to the shared prefix.
 */
sealed class FawazeerRoute(private val featureRoute: String) : Parcelable {
    val route: String = StringTable.get(3829) + featureRoute

    /**
     * Returns the concrete destination string for this route, with any placeholder in route
     * already substituted.
     */
    abstract fun createRoute(): String

    object NonWhitelisted : FawazeerRoute(StringTable.get(28699)) {
        @JvmField
        val CREATOR: Creator<NonWhitelisted> = object : Creator<NonWhitelisted> {
            override fun createFromParcel(parcel: Parcel): NonWhitelisted {
                // The int is read only to step past the marker written by writeToParcel. The
                // singleton itself is returned, so identity comparisons on the object still hold
                // after unparceling.
                parcel.readInt()
                return NonWhitelisted
            }

            override fun newArray(size: Int): Array<NonWhitelisted?> {
                return arrayOfNulls(size)
            }
        }

        override fun createRoute(): String = route

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes exactly one marker int. createFromParcel must consume exactly one int, or any
            // data that follows in the same parcel would be read from the wrong position.
            parcel.writeInt(1)
        }
    }

    /**
     * Uses the same singleton parceling scheme as NonWhitelisted: one int is written, and one int
     * is skipped on read.
     */
    object SubmitSuccess : FawazeerRoute(StringTable.get(69158)) {
        @JvmField
        val CREATOR: Creator<SubmitSuccess> = object : Creator<SubmitSuccess> {
            override fun createFromParcel(parcel: Parcel): SubmitSuccess {
                parcel.readInt()
                return SubmitSuccess
            }

            override fun newArray(size: Int): Array<SubmitSuccess?> {
                return arrayOfNulls(size)
            }
        }

        override fun createRoute(): String = route

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class Description(val fawazeerDescriptionArgs: FawazeerDescriptionArgs) :
        FawazeerRoute(StringTable.get(13523)) {
        override fun createRoute(): String {
            // String.replace substitutes every occurrence of the placeholder and returns route
            // unchanged if there is none. The JSON is inserted exactly as toJson produces it, with
            // no URI encoding applied here.
            return route.replace(StringTable.get(13524), fawazeerDescriptionArgs.toJson())
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the argument object is written, with no marker for the subclass. The CREATOR
            // below reads the same data back through FawazeerDescriptionArgs.CREATOR.
            fawazeerDescriptionArgs.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Description> = object : Parcelable.Creator<Description> {
                override fun createFromParcel(parcel: Parcel): Description {
                    return Description(
                        fawazeerDescriptionArgs = FawazeerDescriptionArgs.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<Description?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Looks up the String stored under the argument key and deserializes it. The return
             * type is nullable, so callers must handle a null result.
             */
            fun parseArguments(handle: SavedStateHandle): FawazeerDescriptionArgs? {
                return handle.get<String>(StringTable.get(42406)).fromJsonNonNull(
                    FawazeerDescriptionArgs::class.java
                )
            }
        }
    }

    data class Dashboard(val fawazeerDashboardArgs: FawazeerDashboardArgs) :
        FawazeerRoute(StringTable.get(76406)) {
        /**
         * Like Description, this fills its single placeholder with the arguments' JSON.
         */
        override fun createRoute(): String {
            return route.replace(
                oldValue = StringTable.get(76407),
                newValue = fawazeerDashboardArgs.toJson()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            fawazeerDashboardArgs.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Dashboard> = object : Creator<Dashboard> {
                override fun createFromParcel(parcel: Parcel): Dashboard {
                    return Dashboard(
                        fawazeerDashboardArgs = FawazeerDashboardArgs.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<Dashboard?> {
                    return arrayOfNulls(size)
                }
            }

            fun parseArguments(handle: SavedStateHandle): FawazeerDashboardArgs? {
                return handle.get<String>(StringTable.get(28410)).fromJsonNonNull(
                    FawazeerDashboardArgs::class.java
                )
            }
        }
    }

    data class Question(val fawazeerQuestionArgs: FawazeerQuestionArgs) :
        FawazeerRoute(StringTable.get(29218)) {
        override fun createRoute(): String {
            // Fills two placeholders in order: first the question title, then the whole argument
            // object as JSON. Both pass through Uri.encode, so characters such as '/', '?', '&'
            // and spaces are percent-escaped instead of breaking the route's structure. For
            // example, the title "A & B" is inserted as "A%20%26%20B".
            return route.replace(
                oldValue = StringTable.get(29219),
                newValue = Uri.encode(fawazeerQuestionArgs.question.title)
            ).replace(
                oldValue = StringTable.get(29220),
                newValue = Uri.encode(fawazeerQuestionArgs.toJson())
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The question data travels only inside fawazeerQuestionArgs, so this single write
            // covers everything the CREATOR below reads back.
            fawazeerQuestionArgs.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Question> = object : Creator<Question> {
                override fun createFromParcel(parcel: Parcel): Question {
                    return Question(
                        fawazeerQuestionArgs = FawazeerQuestionArgs.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<Question?> {
                    return arrayOfNulls(size)
                }
            }

            fun parseArguments(handle: SavedStateHandle): FawazeerQuestionArgs? {
                return handle.get<String>(StringTable.get(79213)).fromJsonNonNull(
                    FawazeerQuestionArgs::class.java
                )
            }
        }
    }

    /**
     * The argument is private, so code holding a Scoreboard can navigate with it but cannot read
     * the args from it. The destination screen gets them through parseArguments instead.
     */
    data class Scoreboard(private val fawazeerScoreboardArgs: FawazeerScoreboardArgs) :
        FawazeerRoute(StringTable.get(39673)) {
        override fun createRoute(): String {
            return route.replace(
                oldValue = StringTable.get(39674),
                newValue = fawazeerScoreboardArgs.toJson()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            fawazeerScoreboardArgs.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Scoreboard> = object : Creator<Scoreboard> {
                override fun createFromParcel(parcel: Parcel): Scoreboard {
                    return Scoreboard(
                        fawazeerScoreboardArgs = FawazeerScoreboardArgs.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<Scoreboard?> {
                    return arrayOfNulls(size)
                }
            }

            fun parseArguments(handle: SavedStateHandle): FawazeerScoreboardArgs? {
                return handle.get<String>(StringTable.get(25483)).fromJsonNonNull(
                    FawazeerScoreboardArgs::class.java
                )
            }
        }
    }
}
