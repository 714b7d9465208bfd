package app.support;

import io.swagger.client.models.Leaderboard;

import java.util.List;

/**
 * An exception on NamedBase that carries either a message or a list of Leaderboard results.
 * getLeaderboards is null when the message constructor was used.
 */
public class LeaderboardException extends NamedBase {
    private List<Leaderboard> leaderboards;


    public List<Leaderboard> getLeaderboards() {
        return leaderboards;
    }

    public LeaderboardException(String errorMessage) {
        super(errorMessage);
    }

    public LeaderboardException(List<Leaderboard> leaderboards) {
        super();
        this.leaderboards = leaderboards;
    }


}
