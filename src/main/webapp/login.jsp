<form method="post" action="login.do">
	<input name="username">
	<input name="password" type="password">
	<input type="submit" value="Log in">
</form>
