package app.support;

public abstract class ChannelLookup implements ResultSource {

    public static Initials resolveService(InitialsProvider service){

        // A provided value that is not an Initials fails the cast with ClassCastException.
        return (Initials) DependencyChecks.checkProvided(service.provide());

    }



}
