/*
 * Generates output for one (type, second) pair. It splits the type into a type name, a storage
 * name and attributes, divides the attributes into single and plural groups, and builds a column
 * tuple from the single group. It then passes a string made from the storage name and the type
 * name to resultStrategy, and finally runs on$Type_2_2 over the pair's second element. The split
 * results, the column tuple and the storage name live in TermReference objects that
 * GenerateSqlWithFallback reads, so they must be bound before on$Type_2_2 is called. Match and
 * split failures go through report_failure_1_0; a null from it, or from any later step, fails the
 * call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * extraArg is used only as a term argument to on$Type_2_2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm _input, Strategy resultStrategy, IStrategoTerm extraArg)
  {
    ITermFactory factory = context.getFactory();
      context.push("generateSqlPerType_1_1");
    IStrategoTerm attributes = null;
    final TermReference typeName = new TermReference();
    IStrategoTerm columnDefs = null;
    IStrategoTerm tableName = null;
    final TermReference singleAtts = new TermReference();
    final TermReference columnsTuple = new TermReference();
    final TermReference pairSecond = new TermReference();
    final TermReference pluralAtts = new TermReference();
    final TermReference storageName = new TermReference();
    IStrategoTerm type = null;
    IStrategoTerm typeCopy = null;
    IStrategoTerm typeCopy2 = null;
    IStrategoTerm typeCopy3 = null;
    failure:
    {
      // The input must be a two-element tuple; anything else goes straight to the failure exit
      // without a report.
      if(_input.getTermType() == IStrategoTerm.TUPLE && _input.getSubtermCount() == 2)
      {
        type = _input.getSubterm(0);
        if(pairSecond.value == null)
        {
          // The second element is kept in a reference because it is read again at the end and
          // shared with GenerateSqlWithFallback.
          pairSecond.value = _input.getSubterm(1);
        }
        else if(pairSecond.value != _input.getSubterm(1) && !pairSecond.value.match(_input.getSubterm(1)))
        {
          break failure;
        }
        _input = type;
        typeCopy = type;
        IStrategoTerm beforeMatch = _input;
        IStrategoTerm beforeMatch2 = _input;
        typeMatched:
        {
          notType2:
          {
            // Type(Name(name), attributes): the storage name is the type name
            if((_input == type || type.match(_input)) && _input.getTermType() == IStrategoTerm.APPL && editor.editor_2._consType_2 == ((IStrategoAppl)_input).getConstructor())
            {
              IStrategoTerm nameTerm = _input.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                if(typeName.value == null)
                {
                  typeName.value = nameTerm.getSubterm(0);
                }
                else if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                {
                  break notType2;
                }
                attributes = _input.getSubterm(1);
                if(typeName.value != null)
                {
                  // With only a type name, the storage name is that same name, so
                  // Type(Name("Book"), atts) gives the storage name "Book".
                  _input = typeName.value;
                  if(storageName.value == null)
                  {
                    storageName.value = _input;
                    break typeMatched;
                  }
                  if(storageName.value == _input || storageName.value.match(_input))
                  {
                    break typeMatched;
                  }
                }
              }
            }
          }
          // The two-name form is tried only after the single-name form fails. Its storage name
          // comes from the second Name, so Type(Name("Book"), Name("books"), atts) gives the type
          // name "Book" and the storage name "books".
          _input = beforeMatch2;
          notType3:
          {
            // Type(Name(name), Name(storage), attributes)
            if((_input == type || type.match(_input)) && _input.getTermType() == IStrategoTerm.APPL && editor.editor_2._consType_3 == ((IStrategoAppl)_input).getConstructor())
            {
              IStrategoTerm nameTerm2 = _input.getSubterm(0);
              if(nameTerm2.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm2).getConstructor())
              {
                if(typeName.value == null)
                {
                  typeName.value = nameTerm2.getSubterm(0);
                }
                else if(typeName.value != nameTerm2.getSubterm(0) && !typeName.value.match(nameTerm2.getSubterm(0)))
                {
                  break notType3;
                }
                IStrategoTerm storageNameTerm = _input.getSubterm(1);
                if(storageNameTerm.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)storageNameTerm).getConstructor())
                {
                  if(storageName.value == null)
                  {
                    storageName.value = storageNameTerm.getSubterm(0);
                  }
                  else if(storageName.value != storageNameTerm.getSubterm(0) && !storageName.value.match(storageNameTerm.getSubterm(0)))
                  {
                    break notType3;
                  }
                  attributes = _input.getSubterm(2);
                  break typeMatched;
                }
              }
            }
          }
          // Neither form matched. The type is reported with the stack frame names through
          // lifted937; if the report returns a term, execution continues with attributes still
          // null, which sends the split below to its own report.
          _input = beforeMatch;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = _input;
          }
          else if(failedTerm.value != _input && !failedTerm.value.match(_input))
          {
            break failure;
          }
          _input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", _input, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(_input == null)
          {
            break failure;
          }
          lifted937 failureMessage = new lifted937();
          failureMessage.v_317 = failedTerm;
          _input = report_failure_1_0.instance.invoke(context, _input, failureMessage);
          if(_input == null)
          {
            break failure;
          }
        }
        _input = typeCopy;
        typeCopy2 = typeCopy;
        IStrategoTerm beforeAtts = _input;
        attsSplit:
        {
          attsFailed:
          {
            if(attributes != null)
            {
              // filter_1_0 keeps the results for the attributes on which the given strategy
              // succeeds. Both filters run over the full attributes list: the lifted938 results
              // are stored as singleAtts and the is$Plural$Att_0_0 results as pluralAtts.
              _input = filter_1_0.instance.invoke(context, attributes, lifted938.instance);
              if(_input != null)
              {
                if(singleAtts.value == null)
                {
                  singleAtts.value = _input;
                }
                else if(singleAtts.value != _input && !singleAtts.value.match(_input))
                {
                  break attsFailed;
                }
                if(attributes != null)
                {
                  _input = filter_1_0.instance.invoke(context, attributes, is$Plural$Att_0_0.instance);
                  if(_input != null)
                  {
                    if(pluralAtts.value == null)
                    {
                      pluralAtts.value = _input;
                    }
                    else if(pluralAtts.value != _input && !pluralAtts.value.match(_input))
                    {
                      break attsFailed;
                    }
                    if(singleAtts.value != null)
                    {
                      _input = singleAtts.value;
                      // Each single attribute becomes one column entry, and ColNameApply reads
                      // typeName through the shared reference.
                      ColNameApply columnDef = new ColNameApply();
                      columnDef.name = typeName;
                      _input = map_1_0.instance.invoke(context, _input, columnDef);
                      if(_input != null)
                      {
                        columnDefs = _input;
                        IStrategoList columnList = Term.checkListTail(columnDefs);
                        if(columnList != null)
                        {
                          // The column list starts with const45, const146 and const145, followed
                          // by one entry per single attribute, and becomes one comma-separated
                          // tuple; with no single attributes, only the three constants remain.
                          _input = factory.makeListCons(editor.editor_2.const45, factory.makeListCons(editor.editor_2.const146, factory.makeListCons(editor.editor_2.const145, columnList)));
                          _input = make$Comma$Separated$Tuple_0_0.instance.invoke(context, _input);
                          if(_input != null)
                          {
                            // columnsTuple is always empty at this point, so the tuple gets bound
                            // and the split succeeds.
                            if(columnsTuple.value == null)
                            {
                              columnsTuple.value = _input;
                              break attsSplit;
                            }
                            if(columnsTuple.value == _input || columnsTuple.value.match(_input))
                            {
                              break attsSplit;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // A split failure is reported through lifted941 with the restored type; a term returned
          // from the report lets execution continue with some references possibly unbound.
          _input = beforeAtts;
          TermReference failedTerm2 = new TermReference();
          if(failedTerm2.value == null)
          {
            failedTerm2.value = _input;
          }
          else if(failedTerm2.value != _input && !failedTerm2.value.match(_input))
          {
            break failure;
          }
          _input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", _input, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(_input == null)
          {
            break failure;
          }
          lifted941 failureMessage2 = new lifted941();
          failureMessage2.x_317 = failedTerm2;
          _input = report_failure_1_0.instance.invoke(context, _input, failureMessage2);
          if(_input == null)
          {
            break failure;
          }
        }
        _input = typeCopy2;
        typeCopy3 = typeCopy2;
        // type$Name_0_0 is applied and its result printed through debug_1_0 with lifted942; the
        // value is then dropped, and only a null from either call fails the strategy.
        _input = type$Name_0_0.instance.invoke(context, _input);
        if(_input != null)
        {
          _input = debug_1_0.instance.invoke(context, _input, lifted942.instance);
          if(_input != null)
          {
            _input = typeCopy3;
            // If the type match failed but its report returned a term, storageName is still empty
            // and the strategy fails here.
            if((_input == type || type.match(_input)) && storageName.value != null)
            {
              // The table name is const148 followed by the storage name.
              _input = factory.makeListCons(editor.editor_2.const148, factory.makeListCons(storageName.value, ((IStrategoList)editor.editor_2.constNil0)));
              _input = concat_strings_0_0.instance.invoke(context, _input);
              if(_input != null)
              {
                tableName = _input;
                _input = type$Name_0_0.instance.invoke(context, type);
                if(_input != null)
                {
                  // The emitted string is const150, the table name, const149, the type name and
                  // then the elements of constCons15. resultStrategy's result is only checked for
                  // null and is not returned.
                  _input = factory.makeListCons(editor.editor_2.const150, factory.makeListCons(tableName, factory.makeListCons(editor.editor_2.const149, factory.makeListCons(_input, ((IStrategoList)editor.editor_2.constCons15)))));
                  _input = concat_strings_0_0.instance.invoke(context, _input);
                  if(_input != null)
                  {
                    _input = resultStrategy.invoke(context, _input);
                    if(_input != null && pairSecond.value != null)
                    {
                      _input = pairSecond.value;
                      // GenerateSqlWithFallback receives resultStrategy and the five references,
                      // so the later per-type work reads the split attributes, the column tuple,
                      // the pair element and the storage name bound above.
                      GenerateSqlWithFallback perType = new GenerateSqlWithFallback();
                      perType.strategy = resultStrategy;
                      perType.refA = singleAtts;
                      perType.refB = columnsTuple;
                      perType.refC = pairSecond;
                      perType.refD = pluralAtts;
                      perType.refE = storageName;
                      // on$Type_2_2 runs on the pair's second element with _Fail.instance as its
                      // second strategy and with the type and extraArg as terms; its result is
                      // what this strategy returns.
                      _input = on$Type_2_2.instance.invoke(context, _input, perType, _Fail.instance, type, extraArg);
                      if(_input != null)
                      {
                        context.popOnSuccess();
                        return _input;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached on any failure; the frame is popped and null is returned.
    context.popOnFailure();
    return null;
  }
}
