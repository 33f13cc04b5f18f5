/*
 * Gives the app's AlgoDao a squidb AlgoDatabase backend covering three linked tables: categories,
 * situations and algos. Reads build a Query, run it through the shared database and hand the
 * cursor to parseCursor, which copies each row into a new model object and closes the cursor. Bulk
 * adds wrap their persists in one transaction that is committed only if every persist succeeded.
 * Updates and deletes count as successful unless the database returns -1, and deletion is refused
 * for any item whose checked id contains Constants.PREMIUM_ID. Links from algo to situation and
 * from situation to category are resolved with one extra query per item.
 */
package com.melvivan.mcalgodb.dao;

import com.melvivan.mcalgodb.dao.abs.AlgoDao;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.sqlite.AlgoDatabase;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.UtilsTools;
import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.sql.Delete;
import com.yahoo.squidb.sql.Order;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.Update;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SquidAlgoDao implements AlgoDao {

	/**
	 * Single database handle given at construction and used by every query, update and transaction
	 * in this class.
	 */
	private AlgoDatabase algoDatabase;

	public SquidAlgoDao(AlgoDatabase algoDatabase) {
		this.algoDatabase = algoDatabase;
	}

	@Override
	public List<Categorie> getCategorieList() {
		final Query query = Query.select();
		return parseCursor(Categorie.class, algoDatabase.query(Categorie.class, query));
	}

	@Override
	public boolean addCategorie(Categorie categorie) {
		return algoDatabase.persist(categorie);
	}

	@Override
	public boolean addCategorie(Collection<Categorie> categories) {
		boolean allResult = true;
		algoDatabase.beginTransaction();
		try {
			for (Categorie categorie : categories)
				allResult = algoDatabase.persist(categorie) && allResult;
			// If any persist failed, the transaction is never marked successful, so endTransaction
			// rolls back the whole batch, including the items that did succeed.
			if(allResult)
				algoDatabase.setTransactionSuccessful();
		} finally {
			// Runs in finally so that an exception thrown by persist still closes the transaction
			// opened above.
			algoDatabase.endTransaction();
		}
		return allResult;
	}

	@Override
	public boolean updateCategorie(Categorie categorie) {
		// fromTemplate writes the values set on the given model, and the where clause limits the
		// update to the row with the same category id.
		return algoDatabase.update(Update.table(Categorie.TABLE).fromTemplate(categorie).where(Categorie.CATEGORIE_ID.eq(categorie.getCategorieId()))) != -1;
	}

	@Override
	public boolean updateCategorieLastSeen(Categorie categorie, long dateLastSeen) {
		return algoDatabase.update(Update.table(Categorie.TABLE).set(Categorie.DATE_LAST_SEEN, dateLastSeen).where(Categorie.CATEGORIE_ID.eq(categorie.getCategorieId()))) != -1;
	}
	
	@Override
	public boolean removeCategorie(Categorie categorie) {
		// Categories whose id contains the premium marker are never deleted, and false is returned
		// without touching the database.
		return categorie.getCategorieId().contains(Constants.PREMIUM_ID) ? false: algoDatabase.delete(Delete.from(Categorie.TABLE).where(Categorie.CATEGORIE_ID.eq(categorie.getCategorieId()))) != -1;
	}
	
	@Override
	public List<Situation> getSituationList(Categorie categorie) {
		final Query query = Query.select().where(Situation.CATEGORIE_ID.eq(categorie.getCategorieId()));
		return parseCursor(Situation.class, algoDatabase.query(Situation.class, query));
	}

	@Override
	public AlgoSituation getAlgoSituation(Algo algo){
		final Query query = Query.select().where(Situation.SITUATION_ID.eq(algo.getSituationId()));
		// get(0) throws IndexOutOfBoundsException when no situation has the algo's situation id;
		// getAlgoSituations catches and logs this.
		return new AlgoSituation(algo, parseCursor(Situation.class, algoDatabase.query(Situation.class, query)).get(0));
	}
	
	@Override
	public boolean addSituation(Situation situation) {
		return algoDatabase.persist(situation);
	}

	@Override
	public boolean addSituation(Collection<Situation> situations) {
		boolean allResult = true;
		algoDatabase.beginTransaction();
		try {
			for (Situation situation : situations)
				allResult = algoDatabase.persist(situation) && allResult;
			if(allResult)
				algoDatabase.setTransactionSuccessful();
		} finally {
			algoDatabase.endTransaction();
		}
		return allResult;
	}

	@Override
	public boolean updateSituation(Situation situation) {
		return algoDatabase.update(Update.table(Situation.TABLE).fromTemplate(situation).where(Situation.SITUATION_ID.eq(situation.getSituationId()))) != -1;
	}
	
	@Override
	public boolean updateSituationLastSeen(Situation situation,
			Long dateLastSeen) {
		// dateLastSeen is a boxed Long here, so null can be passed and stored.
		return algoDatabase.update(Update.table(Situation.TABLE).set(Situation.DATE_LAST_SEEN, dateLastSeen).where(Situation.SITUATION_ID.eq(situation.getSituationId()))) != -1;
	}

	@Override
	public boolean removeSituation(Situation situation) {
		return situation.getSituationId().contains(Constants.PREMIUM_ID) ? false : algoDatabase.delete(Delete.from(Situation.TABLE).where(Situation.SITUATION_ID.eq(situation.getSituationId()))) != -1;
	}
	
	@Override
	public Algo getAlgo(String algoId) {
		final Query query = Query.select().where(Algo.ALGO_ID.eq(algoId));
		// Throws IndexOutOfBoundsException if no algo has this id.
		return parseCursor(Algo.class, algoDatabase.query(Algo.class, query)).get(0);
	}
	
	@Override
	public List<Algo> getAlgoList(Situation situation) {
		final Query query = Query.select().where(Algo.SITUATION_ID.eq(situation.getSituationId()));
		return parseCursor(Algo.class, algoDatabase.query(Algo.class, query));
	}
	
	@Override
	public boolean addAlgo(Algo algo) {
		return algoDatabase.persist(algo);
	}

	@Override
	public boolean addAlgo(Collection<Algo> algos) {
		boolean allResult = true;
		algoDatabase.beginTransaction();
		try {
			for (Algo algo : algos)
				allResult = algoDatabase.persist(algo) && allResult;
			if(allResult)
				algoDatabase.setTransactionSuccessful();
		} finally {
			algoDatabase.endTransaction();
		}
		return allResult;
	}

	@Override
	public boolean updateAlgo(Algo algo) {
		return algoDatabase.update(Update.table(Algo.TABLE).fromTemplate(algo).where(Algo.ALGO_ID.eq(algo.getAlgoId()))) != -1;
	}
	
	@Override
	public boolean updateAlgoLastSeen(Algo algo, long dateLastSeen) {
		return algoDatabase.update(Update.table(Algo.TABLE).set(Algo.DATE_LAST_SEEN, dateLastSeen).where(Algo.ALGO_ID.eq(algo.getAlgoId()))) != -1;
	}
	
	@Override
	public boolean updateAlgoFavorite(Algo algo, boolean isFavorite, Long dateFavorite) {
		// Both columns are set in one statement; dateFavorite may be null, for example when
		// clearing the favorite.
		return algoDatabase.update(Update.table(Algo.TABLE).set(new Property<?>[]{Algo.IS_FAVORITE, Algo.DATE_FAVORITE}, new Object[] {isFavorite, dateFavorite}).where(Algo.ALGO_ID.eq(algo.getAlgoId()))) != -1;
	}
	
	@Override
	public boolean updateAlgoLearning(Algo algo, boolean isLearning, Long dateLearning) {
		return algoDatabase.update(Update.table(Algo.TABLE).set(new Property<?>[]{Algo.IS_LEARNING, Algo.DATE_LEARNING}, new Object[] {isLearning, dateLearning}).where(Algo.ALGO_ID.eq(algo.getAlgoId()))) != -1;
	}
	
	@Override
	public boolean removeAlgo(Algo algo) {
		// Unlike the other removals, the premium check looks at the algo's situation id rather
		// than its own id.
		return algo.getSituationId().contains(Constants.PREMIUM_ID) ? false : algoDatabase.delete(Delete.from(Algo.TABLE).where(Algo.ALGO_ID.eq(algo.getAlgoId()))) != -1;
	}
	
	
	@Override
	public List<Categorie> getCategorieRecents(int recentsCount) {
		// Newest first: descending by last-seen date, capped at recentsCount rows.
		final Query query = Query.select().orderBy(Order.desc(Categorie.DATE_LAST_SEEN)).limit(recentsCount);
		return parseCursor(Categorie.class, algoDatabase.query(Categorie.class, query));
	}
	
	@Override
	public List<Situation> getSituationRecents(int recentsCount) {
		final Query query = Query.select().orderBy(Order.desc(Situation.DATE_LAST_SEEN)).limit(recentsCount);
		return parseCursor(Situation.class, algoDatabase.query(Situation.class, query));
	}
	
	@Override
	public List<Algo> getAlgoRecents(int recentsCount) {
		final Query query = Query.select().orderBy(Order.desc(Algo.DATE_LAST_SEEN)).limit(recentsCount);
		return parseCursor(Algo.class, algoDatabase.query(Algo.class, query));
	}
	
	@Override
	public List<Algo> getAlgoLearnings(int recentsCount) {
		// Ascending order returns the oldest learning dates first; getAlgoFavorites below orders
		// the same way.
		final Query query = Query.select().where(Algo.IS_LEARNING.isTrue()).orderBy(Order.asc(Algo.DATE_LEARNING)).limit(recentsCount);
		return parseCursor(Algo.class, algoDatabase.query(Algo.class, query));
	}
	
	@Override
	public List<Algo> getAlgoFavorites(int recentsCount) {
		final Query query = Query.select().where(Algo.IS_FAVORITE.isTrue()).orderBy(Order.asc(Algo.DATE_FAVORITE)).limit(recentsCount);
		return parseCursor(Algo.class, algoDatabase.query(Algo.class, query));
	}
	

	@Override
	public List<AlgoSituation> getAlgoSituations(List<Algo> algos){
		// An algo is kept only if its situation exists and that situation's category exists. A
		// missing situation raises an exception that is logged, and the loop carries on with the
		// next algo.
		List<AlgoSituation> algoSituations = new ArrayList<AlgoSituation>(algos.size());
		for (Algo algo : algos) {
			try {
				AlgoSituation algoSituation = getAlgoSituation(algo);
				if(checkCategorieExist(algoSituation.getSituation().getCategorieId()))
					algoSituations.add(algoSituation);
			} catch (Exception e) {
				UtilsTools.log(e);
			}
		}
		return algoSituations;
	}
	
	@Override
	public List<Situation> checkCategories(List<Situation> list) {
		// Mutates the caller's list in place and returns that same list, so it must be a
		// modifiable list.
		for (int i = 0; i < list.size(); i++) {
			if(!checkCategorieExist(list.get(i).getCategorieId())){
				list.remove(i);
				// Stepping back after a removal keeps the shifted element from being skipped. With
				// [a, b, c] and b's category missing: at i = 1, b is removed, i becomes 0, and the
				// loop's increment brings it back to 1, which is now c.
				i--;
			}
		}
		return list;
	}
	
	private boolean checkCategorieExist(String categorieId) {
		final Query query = Query.select().where(Categorie.CATEGORIE_ID.eq(categorieId));
		SquidCursor<Categorie> cursor = algoDatabase.query(Categorie.class, query);
		try {
			// Any matching row means the category exists. The cursor is closed in finally so it
			// does not leak on either path.
			return cursor.getCount() >0;
		} finally {
			cursor.close();
		}
	}

	
	
	/**
	 * Parse a cursor
	 * @param klass	: the model class
	 * @param cursor : the cursor to read, closed afterwards
	 * @return the content of the cursor as a list of objets
	 */
	public <E extends TableModel> List<E> parseCursor(Class<E> klass, SquidCursor<E> cursor){
		// Capacity is sized from the row count. The method closes the cursor it receives, so
		// callers must not read that cursor afterwards.
		List<E> result = new ArrayList<E>(cursor.getCount());
		try {
			while (cursor.moveToNext()) {
				// Reflection needs an accessible no-argument constructor. If instantiation fails,
				// the error is logged and the rows collected so far are returned.
				E item = klass.newInstance();
				item.readPropertiesFromCursor(cursor);
				result.add(item);
			}
		} catch (InstantiationException e) {
			UtilsTools.log(e);
		} catch (IllegalAccessException e) {
			UtilsTools.log(e);
		} finally{
			cursor.close();
		}
		return result;
	}






}
