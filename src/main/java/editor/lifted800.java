/*
 * Builds a loader (lifted801) and a fallback (lifted804) for one call and links them through newly
 * created references. It then hands both to conditional$Fork$And$Wait_5_1 together with snd_0_0,
 * k_573 and the value of e_230.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted800 extends Strategy 
{ 
  TermReference n_573;
  TermReference o_573;
  TermReference b_230;
  TermReference d_230;
  TermReference e_230;
  Strategy l_573;
  Strategy i_573;
  Strategy j_573;
  Strategy k_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // New references on every invoke mean the loader's pair match starts unbound and binds from
    // this call's input rather than a previous one.
    TermReference secondRef = new TermReference();
    TermReference loadedRef = new TermReference();
    TermReference firstRef = new TermReference();
    lifted804 fallback = new lifted804();
    lifted801 loader = new lifted801();
    fallback.j_573 = j_573;
    fallback.d_230 = d_230;
    loader.l_573 = l_573;
    loader.i_573 = i_573;
    loader.n_573 = n_573;
    loader.o_573 = o_573;
    loader.j_230 = firstRef;
    loader.b_230 = b_230;
    loader.i_230 = loadedRef;
    loader.h_230 = secondRef;
    term = conditional$Fork$And$Wait_5_1.instance.invoke(context, term, loader, snd_0_0.instance, fallback, k_573, snd_0_0.instance, e_230.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
