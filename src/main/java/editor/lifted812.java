/*
 * Builds a lifted803 loader and a lifted804 fallback for one call. The loader gets o_229 as its
 * source and the fallback gets d_573 with a_230. Both are then handed to
 * conditional$Fork$And$Wait_5_1 along with snd_0_0, e_573 and the value of b_230.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted812 extends Strategy 
{ 
  TermReference h_573;
  TermReference i_573;
  TermReference o_229;
  TermReference a_230;
  TermReference b_230;
  Strategy f_573;
  Strategy c_573;
  Strategy d_573;
  Strategy e_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // New references on each invoke keep the loader's tuple match from reusing the bindings of an
    // earlier call.
    TermReference secondRef = new TermReference();
    TermReference loadedRef = new TermReference();
    TermReference firstRef = new TermReference();
    lifted804 fallback = new lifted804();
    lifted803 loader = new lifted803();
    fallback.j_573 = d_573;
    fallback.d_230 = a_230;
    loader.f_573 = f_573;
    loader.c_573 = c_573;
    loader.h_573 = h_573;
    loader.i_573 = i_573;
    loader.y_232 = firstRef;
    loader.p_232 = o_229;
    loader.w_232 = loadedRef;
    loader.v_232 = secondRef;
    term = conditional$Fork$And$Wait_5_1.instance.invoke(context, term, loader, snd_0_0.instance, fallback, e_573, snd_0_0.instance, b_230.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
