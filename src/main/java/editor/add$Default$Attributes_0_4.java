/*
 * Takes a term with exactly two arguments, counts its second argument through count_1_0 and
 * subtracts that count from z_569. When geq_0_0 accepts the difference against editor_2.const1, it
 * builds one term from the constructor name in a_570 and a default value for b_570. It makes that
 * many copies, places them in front of the second argument, and rebuilds the term with the input's
 * constructor and first argument. Otherwise the term is rebuilt from its unchanged parts. Every
 * alternative restarts from the saved input x_570, and the strategy fails only if all four fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Pads the list in the second argument of a two-argument term with default values, up to the
 * target count z_569. The four alternatives repeat the same steps with the same counting closure,
 * lifted90.
 */
public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  /**
   * z_569 is the number the count is subtracted from, and b_570 is the term whose default value is
   * looked up. ref_a_570 becomes a cell that lifted90 and the term builder both read.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm y_569, IStrategoTerm z_569, IStrategoTerm ref_a_570, IStrategoTerm b_570)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference a_570 = new TermReference(ref_a_570);
    context.push("addDefaultAttributes_0_4");
    // x_570 holds the input so that each later alternative can reset current after a failed one.
    IStrategoTerm x_570 = current;
                  
    IStrategoTerm p_73 = null;
    IStrategoTerm q_73 = null;
    IStrategoTerm r_73 = null;
    IStrategoTerm s_73 = null;
    IStrategoTerm t_73 = null;
    IStrategoTerm u_73 = null;
  l1:   {
    // The constructor name is kept in s_73, so the rebuilt term at the end has the same
    // constructor as the input.
    s_73 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm term47 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // These checks take the arguments list apart. It must be non-empty, its tail must be
    // non-empty, and the tail's tail must be empty, so only terms with exactly two arguments pass.
    // For example, F(a, [x]) passes with t_73 = a and u_73 = [x], while F(a) or F(a, b, c) leaves
    // the block.
    if(term47.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term47).isEmpty()) break l1;
    t_73 = ((IStrategoList)term47).head();
    IStrategoTerm term48 = ((IStrategoList)term47).tail();
    if(term48.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term48).isEmpty()) break l1;
    u_73 = ((IStrategoList)term48).head();
    IStrategoTerm term49 = ((IStrategoList)term48).tail();
    if(term49.getTermType() != IStrategoTerm.LIST) break l1;
    if (!((IStrategoList)term49).isEmpty()) break l1;
    current = u_73;
    lifted90 sameConstructor = new lifted90();
    sameConstructor.a_570 = a_570;
    // Counts elements of the second argument using lifted90, which sees the shared a_570 cell.
    current = count_1_0.instance.invoke(context, current, sameConstructor); 
    
    if (current == null) break l1;
    // subt_0_0 computes z_569 minus the count. For example, z_569 = 5 and a count of 2 give 3, and
    // a count larger than z_569 gives a negative difference.
    current = termFactory.makeTuple(new IStrategoTerm[]{z_569, current});
    current = subt_0_0.instance.invoke(context, current); 
    
    if (current == null) break l1;
    // p_73 and x11 both keep the difference, and w_73 keeps it again for the success branch.
    p_73 = current;
    IStrategoTerm x11 = current;
                  
    IStrategoTerm w_73 = null;
    w_73 = current;
    current = termFactory.makeTuple(new IStrategoTerm[]{p_73, editor_2.const1});
    // If geq_0_0 fails, the else branch rebuilds the input from its parts without adding anything,
    // so a rejected difference does not fail the alternative.
    current = geq_0_0.instance.invoke(context, current); 
    
    if (current != null) 
    {
      current = w_73;
      IStrategoTerm b_74 = null;
      IStrategoTerm d_74 = null;
      current = b_570;
      // The default value comes from b_570, not from the input term. If get$Default$Value_0_0
      // fails, errf_0_1 runs on b_570 with editor_2.const2, and its result, when not null, is used
      // as the default instead.
      current = get$Default$Value_0_0.instance.invoke(context, current);
      if(current == null)
      {
        IStrategoTerm a_74 = null;
        a_74 = b_570;
        current = errf_0_1.instance.invoke(context, a_74, editor_2.const2);
        if(current == null) break l1;
      }
      q_73 = current;
      // An unbound a_570 ends the alternative, because its value is the constructor given to
      // SSL_mkterm.
      if(a_570.value == null) break l1;
      // SSL_mkterm builds a one-argument term whose constructor is a_570.value and whose argument
      // is the default value, for example D(v) for a_570 bound to "D".
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{a_570.value, termFactory.makeListCons(q_73, (IStrategoList)editor_2.constNil0)});
      
      if (current == null) break l1;
      current = termFactory.makeTuple(new IStrategoTerm[]{p_73, current});
      // copy_0_0 turns the pair (difference, term) into a list holding that many copies. With a
      // difference of 3 the list is [D(v), D(v), D(v)].
      current = copy_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      d_74 = current;
      r_73 = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{r_73, u_73});
      // conc_0_0 joins the copies and the existing list in that order, so the new elements come
      // first. For example, [D(v), D(v), D(v)] and [x, y] give [D(v), D(v), D(v), x, y].
      current = conc_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      b_74 = current;
      current = d_74;
      // The rebuilt term keeps constructor s_73 and first argument t_73 and takes the joined list
      // as its second argument. Continuing the example, F(a, [x, y]) becomes F(a, [D(v), D(v),
      // D(v), x, y]).
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{s_73, termFactory.makeListCons(t_73, termFactory.makeListCons(b_74, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    else
    {
      // x11 still holds the difference, but SSL_mkterm builds its result only from the given
      // constructor and arguments, so the output is the input's parts put back together.
      current = x11;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{s_73, termFactory.makeListCons(t_73, termFactory.makeListCons(u_73, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    // On success, the trace entry pushed on entry is popped before returning.
    context.popOnSuccess();
    return current;
              
  }
                 // Next alternative: repeats the same steps with the same closure lifted90.
                 current = x_570;
                  
    // These locals are fresh for this alternative, so nothing from the first alternative's locals
    // carries over. The a_570 cell, however, is not reset.
    IStrategoTerm v_72 = null;
    IStrategoTerm w_72 = null;
    IStrategoTerm x_72 = null;
    IStrategoTerm y_72 = null;
    IStrategoTerm z_72 = null;
    IStrategoTerm b_73 = null;
  l1:   {
    y_72 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm term50 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // A term without exactly two arguments fails these checks again, as in the first alternative,
    // so such input reaches the final failure after all four tries.
    if(term50.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term50).isEmpty()) break l1;
    z_72 = ((IStrategoList)term50).head();
    IStrategoTerm term51 = ((IStrategoList)term50).tail();
    if(term51.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term51).isEmpty()) break l1;
    b_73 = ((IStrategoList)term51).head();
    IStrategoTerm term52 = ((IStrategoList)term51).tail();
    if(term52.getTermType() != IStrategoTerm.LIST) break l1;
    if (!((IStrategoList)term52).isEmpty()) break l1;
    current = b_73;
    lifted90 sameConstructor = new lifted90();
    sameConstructor.a_570 = a_570;
    // lifted90 is created anew here but gets the same a_570 cell, so any binding left in the cell
    // by the first alternative is seen here.
    current = count_1_0.instance.invoke(context, current, sameConstructor); 
    
    if (current == null) break l1;
    current = termFactory.makeTuple(new IStrategoTerm[]{z_569, current});
    current = subt_0_0.instance.invoke(context, current); 
    
    if (current == null) break l1;
    v_72 = current;
    IStrategoTerm x14 = current;
                  
    IStrategoTerm c_73 = null;
    c_73 = current;
    current = termFactory.makeTuple(new IStrategoTerm[]{v_72, editor_2.const1});
    current = geq_0_0.instance.invoke(context, current); 
    
    if (current != null) 
    {
      current = c_73;
      IStrategoTerm i_73 = null;
      IStrategoTerm j_73 = null;
      current = b_570;
      // As before, the default value is looked up again for b_570 rather than reused from the
      // first alternative.
      current = get$Default$Value_0_0.instance.invoke(context, current);
      if(current == null)
      {
        IStrategoTerm g_73 = null;
        g_73 = b_570;
        current = errf_0_1.instance.invoke(context, g_73, editor_2.const2);
        if(current == null) break l1;
      }
      w_72 = current;
      if(a_570.value == null) break l1;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{a_570.value, termFactory.makeListCons(w_72, (IStrategoList)editor_2.constNil0)});
      
      if (current == null) break l1;
      current = termFactory.makeTuple(new IStrategoTerm[]{v_72, current});
      current = copy_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      x_72 = current;
      j_73 = current;
      // The new default copies go before the existing elements of b_73, the second argument in
      // this try.
      current = termFactory.makeTuple(new IStrategoTerm[]{x_72, b_73});
      current = conc_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      i_73 = current;
      current = j_73;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{y_72, termFactory.makeListCons(z_72, termFactory.makeListCons(i_73, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    else
    {
      current = x14;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{y_72, termFactory.makeListCons(z_72, termFactory.makeListCons(b_73, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    context.popOnSuccess();
    return current;
              
  }
                 // Next alternative: repeats the same steps with the same closure lifted90.
                 current = x_570;
                  
    IStrategoTerm d_72 = null;
    IStrategoTerm e_72 = null;
    IStrategoTerm f_72 = null;
    IStrategoTerm g_72 = null;
    IStrategoTerm h_72 = null;
    IStrategoTerm i_72 = null;
  l1:   {
    // The third alternative reads the restored input again, taking the constructor and both
    // arguments anew from x_570.
    g_72 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm term53 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(term53.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term53).isEmpty()) break l1;
    h_72 = ((IStrategoList)term53).head();
    IStrategoTerm term54 = ((IStrategoList)term53).tail();
    if(term54.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term54).isEmpty()) break l1;
    i_72 = ((IStrategoList)term54).head();
    IStrategoTerm term55 = ((IStrategoList)term54).tail();
    if(term55.getTermType() != IStrategoTerm.LIST) break l1;
    if (!((IStrategoList)term55).isEmpty()) break l1;
    current = i_72;
    lifted90 sameConstructor = new lifted90();
    sameConstructor.a_570 = a_570;
    current = count_1_0.instance.invoke(context, current, sameConstructor); 
    
    if (current == null) break l1;
    current = termFactory.makeTuple(new IStrategoTerm[]{z_569, current});
    current = subt_0_0.instance.invoke(context, current); 
    
    if (current == null) break l1;
    d_72 = current;
    IStrategoTerm x16 = current;
                  
    IStrategoTerm j_72 = null;
    j_72 = current;
    current = termFactory.makeTuple(new IStrategoTerm[]{d_72, editor_2.const1});
    // The difference d_72 is tested against editor_2.const1 a third time. A rejected difference
    // still succeeds through the rebuild in the else branch.
    current = geq_0_0.instance.invoke(context, current); 
    
    if (current != null) 
    {
      current = j_72;
      IStrategoTerm o_72 = null;
      IStrategoTerm p_72 = null;
      current = b_570;
      current = get$Default$Value_0_0.instance.invoke(context, current);
      if(current == null)
      {
        IStrategoTerm n_72 = null;
        n_72 = b_570;
        current = errf_0_1.instance.invoke(context, n_72, editor_2.const2);
        if(current == null) break l1;
      }
      e_72 = current;
      // If a_570 is still unbound here, this alternative fails too and control passes to the last
      // one.
      if(a_570.value == null) break l1;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{a_570.value, termFactory.makeListCons(e_72, (IStrategoList)editor_2.constNil0)});
      
      if (current == null) break l1;
      current = termFactory.makeTuple(new IStrategoTerm[]{d_72, current});
      current = copy_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      f_72 = current;
      p_72 = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{f_72, i_72});
      current = conc_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      o_72 = current;
      current = p_72;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{g_72, termFactory.makeListCons(h_72, termFactory.makeListCons(o_72, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    else
    {
      current = x16;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{g_72, termFactory.makeListCons(h_72, termFactory.makeListCons(i_72, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    context.popOnSuccess();
    return current;
              
  }
                 // Last alternative: repeats the same steps with the same closure lifted90.
                 current = x_570;
                  
    IStrategoTerm k_71 = null;
    IStrategoTerm l_71 = null;
    IStrategoTerm m_71 = null;
    IStrategoTerm n_71 = null;
    IStrategoTerm o_71 = null;
    IStrategoTerm r_71 = null;
  l1:   {
    // In this last alternative, a failure anywhere in the block goes to the final popOnFailure.
    n_71 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm term56 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(term56.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term56).isEmpty()) break l1;
    o_71 = ((IStrategoList)term56).head();
    IStrategoTerm term57 = ((IStrategoList)term56).tail();
    if(term57.getTermType() != IStrategoTerm.LIST) break l1;
    if (((IStrategoList)term57).isEmpty()) break l1;
    r_71 = ((IStrategoList)term57).head();
    IStrategoTerm term58 = ((IStrategoList)term57).tail();
    if(term58.getTermType() != IStrategoTerm.LIST) break l1;
    if (!((IStrategoList)term58).isEmpty()) break l1;
    current = r_71;
    lifted90 sameConstructor = new lifted90();
    sameConstructor.a_570 = a_570;
    current = count_1_0.instance.invoke(context, current, sameConstructor); 
    
    if (current == null) break l1;
    current = termFactory.makeTuple(new IStrategoTerm[]{z_569, current});
    current = subt_0_0.instance.invoke(context, current); 
    
    if (current == null) break l1;
    k_71 = current;
    IStrategoTerm x17 = current;
                  
    IStrategoTerm s_71 = null;
    s_71 = current;
    current = termFactory.makeTuple(new IStrategoTerm[]{k_71, editor_2.const1});
    // Same threshold test as before, this time on k_71.
    current = geq_0_0.instance.invoke(context, current); 
    
    if (current != null) 
    {
      current = s_71;
      IStrategoTerm x_71 = null;
      IStrategoTerm y_71 = null;
      current = b_570;
      current = get$Default$Value_0_0.instance.invoke(context, current);
      if(current == null)
      {
        IStrategoTerm w_71 = null;
        w_71 = b_570;
        current = errf_0_1.instance.invoke(context, w_71, editor_2.const2);
        if(current == null) break l1;
      }
      l_71 = current;
      if(a_570.value == null) break l1;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{a_570.value, termFactory.makeListCons(l_71, (IStrategoList)editor_2.constNil0)});
      
      if (current == null) break l1;
      current = termFactory.makeTuple(new IStrategoTerm[]{k_71, current});
      current = copy_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      m_71 = current;
      y_71 = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{m_71, r_71});
      current = conc_0_0.instance.invoke(context, current); 
      
      if (current == null) break l1;
      x_71 = current;
      current = y_71;
      // Same rebuild as in the first alternative, with n_71 as constructor, o_71 kept first and
      // x_71 as the joined list.
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{n_71, termFactory.makeListCons(o_71, termFactory.makeListCons(x_71, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    else
    {
      // The term is rebuilt unchanged when the difference is rejected.
      current = x17;
      current = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{n_71, termFactory.makeListCons(o_71, termFactory.makeListCons(r_71, (IStrategoList)editor_2.constNil0))});
      
      if (current == null) break l1;
    }
    context.popOnSuccess();
    return current;
              
  }
    // Reached only when all four alternatives have left their blocks. The trace entry is popped
    // and null signals failure to the caller.
    context.popOnFailure();
    return null;
    
  }
  
  public add$Default$Attributes_0_4()
  {
  }
  
}
