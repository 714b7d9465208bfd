/*
 * Response type that carries either a string passed to the base class or a list of punch cards.
 */
package app.support;

import io.swagger.client.model.PunchCard;

import java.util.List;

public class PunchCardResponse extends NamedBase {
	private List<PunchCard> punchCards;
	
	public PunchCardResponse(String my) {
		super(my);
	}
	
	public PunchCardResponse(List<PunchCard> punchCardList) {
		this.punchCards = punchCardList;
	}
	
	public List<PunchCard> getPunchCards() {
		return punchCards;
	}
}
