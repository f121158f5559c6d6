package app.rx.operators;

/**
 * Base class of operators that wrap an upstream source.
 */
public abstract class UpstreamOperator<U, D> extends android.support.v4.media.a_2 {

    /**
     * The source this operator subscribes to, fixed in the constructor.
     */
    public final android.support.v4.media.a_2 upstream;

    public UpstreamOperator(android.support.v4.media.a_2 upstream){
        this.upstream = upstream;
    }
}
