<p>User: ${user}</p>
