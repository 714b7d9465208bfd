/*
 * Builds a Knuth-Morris-Pratt failure table once for a copied pattern. failure[i] holds the length
 * of the longest proper border of the first i bytes. Each new searcher receives both the pattern
 * and the table.
 */
package app.support;

/**
 * Precomputes the failure table of a pattern for Knuth-Morris-Pratt matching.
 */
public class PatternMatcher extends BufferFactory7 {

	private final byte[] pattern;
	
	private final int[] failure;
	
	PatternMatcher(byte[] pattern) {
		this.pattern = pattern.clone();
		failure = new int[pattern.length + 1]; 
		int i,k;
		for(i = 1, k = 0; i < pattern.length; ++i) {
			while(k > 0 && pattern[k] != pattern[i]) {
				k = failure[k];
			}
			if(pattern[k] == pattern[i]) {
				++k;
			}
			failure[i + 1] = k;
		}
	}
	
	@Override
	public PatternSearcher getConfig() {
		return new PatternSearcher(pattern, failure);
	}
	
}
