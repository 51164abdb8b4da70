/*
 * An immutable holder of one trade id, passed along with each payment stats and token call.
 */
package pay;

/**
 * One payment attempt, the scope its trade token and statistics belong to.
 */
public final class TradeContext {
    public final String tradeId;

    public TradeContext(String tradeId) {
        this.tradeId = tradeId;
    }
}
